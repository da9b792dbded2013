/*
 * Defines the dark set of named colour values as public static long fields, each set once when the
 * class initialises. Every value is the result of s0.n0_2.d called with three floats between 0 and
 * 1, then a null, then the int 24. Several fields repeat the arguments of another field here or in
 * LightPalette. Editing one of them leaves its twins unchanged.
 */
package app.ui;

public final class DarkPalette {
    /**
     * background passes exactly these floats, and so do LightPalette.nearBlackBrown and
     * nearBlackBrownAlt; change them together if they must stay equal.
     */
    public static final long darkBrownBlack = s0.n0_2.d(0.12156863f, 0.105882354f, 0.08627451f, null, 24);
    public static final long softPink = s0.n0_2.d(0.9490196f, 0.72156864f, 0.70980394f, null, 24);
    public static final long deepRed = s0.n0_2.d(0.54901963f, 0.11372549f, 0.09411765f, null, 24);
    /**
     * LightPalette.charcoalLight uses the same three floats.
     */
    public static final long darkGrayBrown = s0.n0_2.d(0.20392157f, 0.1882353f, 0.16470589f, null, 24);
    /**
     * The third float is 0.0f, as in darkOlive and darkGold; LightPalette.oliveBrownLight repeats
     * this call.
     */
    public static final long oliveBrown = s0.n0_2.d(0.48235294f, 0.34901962f, 0.0f, null, 24);
    /**
     * offWhiteSecondary and offWhiteTertiary repeat these floats, so the three fields are computed
     * separately.
     */
    public static final long offWhite = s0.n0_2.d(0.9137255f, 0.88235295f, 0.8509804f, null, 24);
    public static final long offWhiteSecondary = s0.n0_2.d(0.9137255f, 0.88235295f, 0.8509804f, null, 24);
    public static final long darkRed = s0.n0_2.d(0.3764706f, 0.078431375f, 0.0627451f, null, 24);
    /**
     * Same floats as softPink, computed as a separate call.
     */
    public static final long softPinkSecondary = s0.n0_2.d(0.9490196f, 0.72156864f, 0.70980394f, null, 24);
    public static final long darkOlive = s0.n0_2.d(0.25490198f, 0.1764706f, 0.0f, null, 24);
    public static final long paleYellow = s0.n0_2.d(1.0f, 0.87058824f, 0.6117647f, null, 24);
    public static final long darkBrown = s0.n0_2.d(0.23137255f, 0.18431373f, 0.08235294f, null, 24);
    public static final long cream = s0.n0_2.d(0.9607843f, 0.8784314f, 0.73333335f, null, 24);
    public static final long offWhiteTertiary = s0.n0_2.d(0.9137255f, 0.88235295f, 0.8509804f, null, 24);
    public static final long lightTaupe = s0.n0_2.d(0.8156863f, 0.77254903f, 0.7058824f, null, 24);
    public static final long plum = s0.n0_2.d(0.28627452f, 0.14509805f, 0.19607843f, null, 24);
    public static final long paleGreen = s0.n0_2.d(0.76862746f, 0.93333334f, 0.72156864f, null, 24);
    public static final long warmGray = s0.n0_2.d(0.6039216f, 0.56078434f, 0.5019608f, null, 24);
    /**
     * LightPalette.amberLight passes the same floats.
     */
    public static final long amber = s0.n0_2.d(0.95686275f, 0.74509805f, 0.28235295f, null, 24);
    public static final long darkGold = s0.n0_2.d(0.3647059f, 0.25882354f, 0.0f, null, 24);
    public static final long sand = s0.n0_2.d(0.8509804f, 0.76862746f, 0.627451f, null, 24);
    public static final long mutedBrown = s0.n0_2.d(0.3254902f, 0.27058825f, 0.16078432f, null, 24);
    public static final long background = s0.n0_2.d(0.12156863f, 0.105882354f, 0.08627451f, null, 24);
    /**
     * LightPalette.darkGrayBrownLight passes the same floats.
     */
    public static final long darkTaupe = s0.n0_2.d(0.3019608f, 0.27450982f, 0.22352941f, null, 24);
    public static final long rose = s0.n0_2.d(0.9372549f, 0.72156864f, 0.78431374f, null, 24);
    public static final long forestGreen = s0.n0_2.d(0.16862746f, 0.30980393f, 0.14901961f, null, 24);
}
