/*
 * Defines the light set of named colour values as public static long fields, each computed once at
 * class initialisation by s0.n0_2.d from three floats between 0 and 1, a null and the int 24.
 * Several fields repeat another field's arguments, here or in DarkPalette, and are kept equal only
 * by matching literals.
 */
package app.ui;

public final class LightPalette {
    /**
     * milkWhite passes these same floats, so changing one of them does not change the other.
     */
    public static final long ivory = s0.n0_2.d(1.0f, 0.9843137f, 0.972549f, null, 24);
    public static final long brightRed = s0.n0_2.d(0.7019608f, 0.14901961f, 0.11764706f, null, 24);
    public static final long blush = s0.n0_2.d(0.9764706f, 0.87058824f, 0.8627451f, null, 24);
    public static final long linen = s0.n0_2.d(0.972549f, 0.9411765f, 0.90588236f, null, 24);
    public static final long amberLight = s0.n0_2.d(0.95686275f, 0.74509805f, 0.28235295f, null, 24);
    public static final long charcoalLight = s0.n0_2.d(0.20392157f, 0.1882353f, 0.16470589f, null, 24);
    /**
     * nearBlackBrownAlt, DarkPalette.darkBrownBlack and DarkPalette.background all repeat these
     * floats.
     */
    public static final long nearBlackBrown = s0.n0_2.d(0.12156863f, 0.105882354f, 0.08627451f, null, 24);
    /**
     * whiteSecondary, whiteTertiary and whiteQuaternary use these same three 1.0f arguments.
     */
    public static final long white = s0.n0_2.d(1.0f, 1.0f, 1.0f, null, 24);
    public static final long darkMaroon = s0.n0_2.d(0.25490198f, 0.05490196f, 0.043137256f, null, 24);
    public static final long whiteSecondary = s0.n0_2.d(1.0f, 1.0f, 1.0f, null, 24);
    public static final long deepBrown = s0.n0_2.d(0.14901961f, 0.09803922f, 0.0f, null, 24);
    public static final long whiteTertiary = s0.n0_2.d(1.0f, 1.0f, 1.0f, null, 24);
    public static final long blackBrown = s0.n0_2.d(0.14117648f, 0.101960786f, 0.015686275f, null, 24);
    public static final long nearBlackBrownAlt = s0.n0_2.d(0.12156863f, 0.105882354f, 0.08627451f, null, 24);
    public static final long darkGrayBrownLight = s0.n0_2.d(0.3019608f, 0.27450982f, 0.22352941f, null, 24);
    public static final long whiteQuaternary = s0.n0_2.d(1.0f, 1.0f, 1.0f, null, 24);
    /**
     * The first float is 0.0f, so this value relies only on the second and third arguments being
     * non-zero.
     */
    public static final long darkGreen = s0.n0_2.d(0.0f, 0.13333334f, 0.007843138f, null, 24);
    public static final long taupeGray = s0.n0_2.d(0.49411765f, 0.45882353f, 0.4f, null, 24);
    /**
     * Matches DarkPalette.oliveBrown argument for argument, as paleYellowLight, creamLight and
     * paleGreenLight match their DarkPalette counterparts.
     */
    public static final long oliveBrownLight = s0.n0_2.d(0.48235294f, 0.34901962f, 0.0f, null, 24);
    public static final long paleYellowLight = s0.n0_2.d(1.0f, 0.87058824f, 0.6117647f, null, 24);
    public static final long umber = s0.n0_2.d(0.42352942f, 0.36078432f, 0.24705882f, null, 24);
    public static final long creamLight = s0.n0_2.d(0.9607843f, 0.8784314f, 0.73333335f, null, 24);
    public static final long milkWhite = s0.n0_2.d(1.0f, 0.9843137f, 0.972549f, null, 24);
    public static final long beige = s0.n0_2.d(0.92941177f, 0.88235295f, 0.8117647f, null, 24);
    public static final long mauve = s0.n0_2.d(0.49019608f, 0.32156864f, 0.3764706f, null, 24);
    public static final long paleGreenLight = s0.n0_2.d(0.76862746f, 0.93333334f, 0.72156864f, null, 24);
}
