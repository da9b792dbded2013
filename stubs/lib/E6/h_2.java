// Stand-in for Firebase Performance's frame counts of a screen trace (obfuscated E6.h_2): total
// (a), slow (b) and frozen (c) frames.
package E6;

public final class h_2 {
    public final int a;
    public final int b;
    public final int c;

    public h_2(int totalFrames, int slowFrames, int frozenFrames) {
        this.a = totalFrames;
        this.b = slowFrames;
        this.c = frozenFrames;
    }
}
