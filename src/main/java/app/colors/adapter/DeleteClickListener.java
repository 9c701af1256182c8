/*
 * Asks for confirmation before deleting a saved drawing, then removes its file and its row. The
 * position is the one captured when the row was bound, so the adapter must rebind later rows after
 * a removal to keep their listeners correct. Any failure in the delete path is caught and printed,
 * and the dialog closes either way.
 */
package app.colors.adapter;

import android.content.DialogInterface;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import java.io.File;

public class DeleteClickListener implements View.OnClickListener {
    public final DrawingsAdapter adapter;
    /**
     * The row index at bind time; it goes stale if rows shift without a rebind.
     */
    public final int position;
    public DeleteClickListener(DrawingsAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(final View v) {
        AlertDialog.Builder builder = new AlertDialog.Builder(v.getContext());
        builder.setMessage("Are you sure want to delete?");

        DialogInterface.OnClickListener noListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        };
        builder.setNegativeButton("No,Keep it", noListener);
        // Back or outside taps dismiss the dialog without deleting anything.
        builder.setCancelable(true);

        DialogInterface.OnClickListener yesListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                try{
                    File file = new File(adapter.items.get(position).path);
                    file.delete();
                    adapter.items.remove(position);
                    // Example: with 5 drawings and position 1, the list shrinks to 4 and the range
                    // notification below refreshes 3 rows starting at index 1.
                    adapter.notifyItemRemoved(position);
                    // Rebind the following rows so their listeners get the shifted positions
                    adapter.notifyItemRangeChanged(position, adapter.items.size() - position);
                    Toast.makeText(adapter.context, "Deleted successfully", Toast.LENGTH_SHORT).show();
                }catch (Exception ex){
                    ex.printStackTrace();
                }
                // Reached after success or after a caught exception, so the dialog always closes
                // once Yes is tapped.
                dialog.cancel();
            }
        };
        builder.setPositiveButton("Yes,Delete", yesListener);

        AlertDialog dialog = builder.create();
        dialog.show();

    }
}
