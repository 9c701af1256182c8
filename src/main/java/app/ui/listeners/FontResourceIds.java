/*
 * Defines a flat table of named integer constants, one per name, with no methods or state beyond
 * them.
 */
package app.ui.listeners;

/**
 * Final with only static members, so it is read by name and cannot be subclassed.
 */
public final class FontResourceIds {
    /**
     * Values run consecutively, each one greater than the one before in declaration order; as
     * compile-time constants they are copied into calling code, so changing one requires
     * recompiling its users.
     */
    public static final int aaargh = 2131296256;
    public static final int abberanc = 2131296257;
    public static final int abeakrg = 2131296258;
    public static final int absci = 2131296259;
    public static final int actionforce = 2131296260;
    public static final int actionmanbold = 2131296261;
    public static final int addjazz = 2131296262;
    public static final int adinekirnbergscript = 2131296263;
    public static final int adobegothicstdbold = 2131296264;
    public static final int aliquamulti = 2131296265;
    public static final int allcaps = 2131296266;
    public static final int alphathin = 2131296267;
    public static final int americancaptain = 2131296268;
    public static final int backpackpersonaluse = 2131296269;
    public static final int battleground = 2131296270;
    public static final int bit8font = 2131296271;
    public static final int diavlo_med_ii = 2131296272;
    public static final int dimitri = 2131296273;
    public static final int lucid = 2131296274;
    public static final int sushi = 2131296275;
    public static final int tuesitalic = 2131296276;
    public static final int zephyreg = 2131296277;
}
