/*
 * Callbacks fired when an undo or a redo happens.
 */
package app.drawing.model;

public interface HistoryListener{
     void onUndo();
     void onRedo();
}
