// Stand-in for Firebase Performance's first-draw callbacks (obfuscated E6.b_2): a task run on the
// main thread when app/perf's draw listeners see the first (pre)draw.
package E6;

public interface b_2 extends Runnable {
}
