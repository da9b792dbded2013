/*
 * Builds a vector icon on the first call and keeps it in a static field, so later calls return
 * that same object until the field is reset. Fifteen paths go into one builder in order. Each path
 * is a node list with newly created fill and stroke colors and identical numeric style arguments,
 * and build() then yields the image that is cached. Every coordinate lies between 4 and 28 on both
 * axes, and the drawing is symmetric about x = 16.
 */
package se.lordevik.icons;

import java.util.ArrayList;

import kotlin.Unit;

import graphics.SolidColor;
import graphics.ColorKt;
import vector.ImageVector;
import vector.PathBuilder2;

public final class PeopleIcon {
    /**
     * Null until the first build finishes; because it is public and not final, assigning null
     * makes the next call build a new icon.
     */
    public static ImageVector cachedIcon;

    public static final ImageVector buildPeopleIcon() {
        // Reads the static once into a local, so the check and the return see the same reference.
        ImageVector cachedIcon = PeopleIcon.cachedIcon;
        if (cachedIcon != null) {
            return cachedIcon;
        }

        // Besides the name, the builder gets a 24 by 24 pair and a 32 by 32 pair; every path
        // coordinate below fits inside the 32 by 32 space.
        ImageVector.ImageVectorBuilder builder = new ImageVector.ImageVectorBuilder(
                "People",
                (float) 24.0,
                (float) 24.0,
                32.0F,
                32.0F,
                0L,
                0,
                false,
                224
        );

        // First path
        SolidColor fill0 = new SolidColor(ColorKt.colorFromInt(0));
        // Every path gets this same color pair, created again for each path rather than shared.
        SolidColor stroke0 = new SolidColor(ColorKt.colorFromLong(4278190080L));
        ArrayList nodes0 = new ArrayList<>(32);
        nodes0.add(new PathBuilder2.MoveTo(7.0F, 24.0F));
        // With the start point, these four cubics draw a circle of radius 3 around (7,21), passing
        // (10,21), (7,18) and (4,21) and returning to (7,24); the control offset 1.6568 is about
        // 0.5523 times the radius, the usual constant for a quarter circle drawn as one cubic.
        nodes0.add(new PathBuilder2.CurveTo(8.6568F, 24.0F, 10.0F, 22.6569F, 10.0F, 21.0F));
        nodes0.add(new PathBuilder2.CurveTo(10.0F, 19.3431F, 8.6568F, 18.0F, 7.0F, 18.0F));
        nodes0.add(new PathBuilder2.CurveTo(5.3432F, 18.0F, 4.0F, 19.3431F, 4.0F, 21.0F));
        nodes0.add(new PathBuilder2.CurveTo(4.0F, 22.6569F, 5.3432F, 24.0F, 7.0F, 24.0F));
        // The same close object ends all three circle lists, so each list holds a reference to one
        // instance.
        PathBuilder2.PathNodeClose close = PathBuilder2.PathNodeClose.INSTANCE;
        nodes0.add(close);
        Unit u1 = Unit.INSTANCE;
        // Every addPath call here passes the same 1.5, 1, 1 and 4.0 style values; only the node
        // list and the color objects change.
        ImageVector.ImageVectorBuilder.addPath(builder, nodes0, fill0, stroke0, 1.5F, 1, 1, 4.0F);

        // Second path
        SolidColor fill1 = new SolidColor(ColorKt.colorFromInt(0));
        SolidColor stroke1 = new SolidColor(ColorKt.colorFromLong(4278190080L));
        ArrayList nodes1 = new ArrayList<>(32);
        // Same circle shifted right by 18, so its center is (25,21) and it mirrors the first
        // circle about x = 16.
        nodes1.add(new PathBuilder2.MoveTo(25.0F, 24.0F));
        nodes1.add(new PathBuilder2.CurveTo(26.6569F, 24.0F, 28.0F, 22.6569F, 28.0F, 21.0F));
        nodes1.add(new PathBuilder2.CurveTo(28.0F, 19.3431F, 26.6569F, 18.0F, 25.0F, 18.0F));
        nodes1.add(new PathBuilder2.CurveTo(23.3431F, 18.0F, 22.0F, 19.3431F, 22.0F, 21.0F));
        nodes1.add(new PathBuilder2.CurveTo(22.0F, 22.6569F, 23.3431F, 24.0F, 25.0F, 24.0F));
        nodes1.add(close);
        ImageVector.ImageVectorBuilder.addPath(builder, nodes1, fill1, stroke1, 1.5F, 1, 1, 4.0F);

        // Third path
        SolidColor fill2 = new SolidColor(ColorKt.colorFromInt(0));
        SolidColor stroke2 = new SolidColor(ColorKt.colorFromLong(4278190080L));
        ArrayList nodes2 = new ArrayList<>(32);
        // Middle circle around (16,21); the three centers sit on y = 21 at x 7, 16 and 25, nine
        // units apart.
        nodes2.add(new PathBuilder2.MoveTo(16.0F, 24.0F));
        nodes2.add(new PathBuilder2.CurveTo(17.6569F, 24.0F, 19.0F, 22.6569F, 19.0F, 21.0F));
        nodes2.add(new PathBuilder2.CurveTo(19.0F, 19.3431F, 17.6569F, 18.0F, 16.0F, 18.0F));
        nodes2.add(new PathBuilder2.CurveTo(14.3431F, 18.0F, 13.0F, 19.3431F, 13.0F, 21.0F));
        nodes2.add(new PathBuilder2.CurveTo(13.0F, 22.6569F, 14.3431F, 24.0F, 16.0F, 24.0F));
        nodes2.add(close);
        ImageVector.ImageVectorBuilder.addPath(builder, nodes2, fill2, stroke2, 1.5F, 1, 1, 4.0F);

        // Fourth path
        SolidColor fill3 = new SolidColor(ColorKt.colorFromInt(0));
        SolidColor stroke3 = new SolidColor(ColorKt.colorFromLong(4278190080L));
        ArrayList nodes3 = new ArrayList<>(32);
        // Open arc from (11,28) to (4,25.8332); with no close node, it stays an unclosed stroke.
        nodes3.add(new PathBuilder2.MoveTo(11.0F, 28.0F));
        nodes3.add(new PathBuilder2.CurveTo(10.7551F, 27.341F, 10.3606F, 26.7465F, 9.8471F, 26.2625F));
        nodes3.add(new PathBuilder2.CurveTo(9.3336F, 25.7785F, 8.7147F, 25.4179F, 8.0383F, 25.2085F));
        nodes3.add(new PathBuilder2.CurveTo(7.3619F, 24.9991F, 6.6459F, 24.9465F, 5.9458F, 25.0548F));
        nodes3.add(new PathBuilder2.CurveTo(5.2456F, 25.1632F, 4.5799F, 25.4294F, 4.0F, 25.8332F));
        ImageVector.ImageVectorBuilder.addPath(builder, nodes3, fill3, stroke3, 1.5F, 1, 1, 4.0F);

        // Fifth path
        SolidColor fill4 = new SolidColor(ColorKt.colorFromInt(0));
        SolidColor stroke4 = new SolidColor(ColorKt.colorFromLong(4278190080L));
        ArrayList nodes4 = new ArrayList<>(32);
        // Mirror of the fourth path about x = 16: each x becomes 32 minus x, so 11 maps to 21 and
        // 10.7551 maps to 21.2449, while y is kept, up to last-digit rounding.
        nodes4.add(new PathBuilder2.MoveTo(21.0F, 28.0F));
        nodes4.add(new PathBuilder2.CurveTo(21.2449F, 27.341F, 21.6392F, 26.7465F, 22.1527F, 26.2625F));
        nodes4.add(new PathBuilder2.CurveTo(22.6662F, 25.7785F, 23.2851F, 25.4179F, 23.9615F, 25.2085F));
        nodes4.add(new PathBuilder2.CurveTo(24.638F, 24.9991F, 25.354F, 24.9465F, 26.0542F, 25.0548F));
        nodes4.add(new PathBuilder2.CurveTo(26.7544F, 25.1631F, 27.4201F, 25.4294F, 28.0F, 25.8332F));
        ImageVector.ImageVectorBuilder.addPath(builder, nodes4, fill4, stroke4, 1.5F, 1, 1, 4.0F);

        // Sixth path
        SolidColor fill5 = new SolidColor(ColorKt.colorFromInt(0));
        SolidColor stroke5 = new SolidColor(ColorKt.colorFromLong(4278190080L));
        ArrayList nodes5 = new ArrayList<>(32);
        // Arc from (21,28) to (11,28) through (16,25), joining the start points of the two arcs
        // above.
        nodes5.add(new PathBuilder2.MoveTo(21.0F, 28.0F));
        nodes5.add(new PathBuilder2.CurveTo(20.6214F, 27.1195F, 19.9393F, 26.3601F, 19.0455F, 25.8238F));
        nodes5.add(new PathBuilder2.CurveTo(18.1517F, 25.2875F, 17.0889F, 25.0F, 16.0F, 25.0F));
        nodes5.add(new PathBuilder2.CurveTo(14.9111F, 25.0F, 13.8483F, 25.2875F, 12.9545F, 25.8238F));
        nodes5.add(new PathBuilder2.CurveTo(12.0607F, 26.3601F, 11.3786F, 27.1195F, 11.0F, 28.0F));
        ImageVector.ImageVectorBuilder.addPath(builder, nodes5, fill5, stroke5, 1.5F, 1, 1, 4.0F);

        // Seventh path
        SolidColor fill6 = new SolidColor(ColorKt.colorFromInt(0));
        SolidColor stroke6 = new SolidColor(ColorKt.colorFromLong(4278190080L));
        ArrayList nodes6 = new ArrayList<>(32);
        nodes6.add(new PathBuilder2.MoveTo(18.0F, 15.0F));
        // One cubic from (18,15) to (22,10); its first control point equals the start, so only the
        // second control point, (18.8,10.8333), bends it.
        nodes6.add(new PathBuilder2.CurveTo(18.0F, 15.0F, 18.8F, 10.8333F, 22.0F, 10.0F));
        ImageVector.ImageVectorBuilder.addPath(builder, nodes6, fill6, stroke6, 1.5F, 1, 1, 4.0F);

        // Eighth path
        SolidColor fill7 = new SolidColor(ColorKt.colorFromInt(0));
        SolidColor stroke7 = new SolidColor(ColorKt.colorFromLong(4278190080L));
        ArrayList nodes7 = new ArrayList<>(32);
        nodes7.add(new PathBuilder2.MoveTo(25.0F, 10.0F));
        // Horizontal run at y 10 from x 25 to 28, since the node carries only the new x.
        nodes7.add(new PathBuilder2.HorizontalTo(28.0F));
        ImageVector.ImageVectorBuilder.addPath(builder, nodes7, fill7, stroke7, 1.5F, 1, 1, 4.0F);

        // Ninth path
        SolidColor fill8 = new SolidColor(ColorKt.colorFromInt(0));
        SolidColor stroke8 = new SolidColor(ColorKt.colorFromLong(4278190080L));
        ArrayList nodes8 = new ArrayList<>(32);
        nodes8.add(new PathBuilder2.MoveTo(26.0F, 8.0F));
        // Vertical run at x 26 from y 8 to 11, crossing the previous run at (26,10).
        nodes8.add(new PathBuilder2.VerticalTo(11.0F));
        ImageVector.ImageVectorBuilder.addPath(builder, nodes8, fill8, stroke8, 1.5F, 1, 1, 4.0F);

        // Tenth path
        SolidColor fill9 = new SolidColor(ColorKt.colorFromInt(0));
        SolidColor stroke9 = new SolidColor(ColorKt.colorFromLong(4278190080L));
        ArrayList nodes9 = new ArrayList<>(32);
        nodes9.add(new PathBuilder2.MoveTo(14.0F, 15.0F));
        // Mirror of the seventh path: 18 becomes 14, 22 becomes 10, and the control x 18.8 becomes
        // 13.2.
        nodes9.add(new PathBuilder2.CurveTo(14.0F, 15.0F, 13.2F, 10.8333F, 10.0F, 10.0F));
        ImageVector.ImageVectorBuilder.addPath(builder, nodes9, fill9, stroke9, 1.5F, 1, 1, 4.0F);

        // Eleventh path
        SolidColor fill10 = new SolidColor(ColorKt.colorFromInt(0));
        SolidColor stroke10 = new SolidColor(ColorKt.colorFromLong(4278190080L));
        ArrayList nodes10 = new ArrayList<>(32);
        nodes10.add(new PathBuilder2.MoveTo(7.0F, 10.0F));
        // Mirror of the eighth path, running from x 7 to 4 at y 10.
        nodes10.add(new PathBuilder2.HorizontalTo(4.0F));
        ImageVector.ImageVectorBuilder.addPath(builder, nodes10, fill10, stroke10, 1.5F, 1, 1, 4.0F);

        // Twelfth path
        SolidColor fill11 = new SolidColor(ColorKt.colorFromInt(0));
        SolidColor stroke11 = new SolidColor(ColorKt.colorFromLong(4278190080L));
        ArrayList nodes11 = new ArrayList<>(32);
        nodes11.add(new PathBuilder2.MoveTo(6.0F, 8.0F));
        // Mirror of the ninth path: x 26 becomes 6, and y still runs from 8 to 11.
        nodes11.add(new PathBuilder2.VerticalTo(11.0F));
        ImageVector.ImageVectorBuilder.addPath(builder, nodes11, fill11, stroke11, 1.5F, 1, 1, 4.0F);

        // Thirteenth path
        SolidColor fill12 = new SolidColor(ColorKt.colorFromInt(0));
        SolidColor stroke12 = new SolidColor(ColorKt.colorFromLong(4278190080L));
        ArrayList nodes12 = new ArrayList<>(32);
        nodes12.add(new PathBuilder2.MoveTo(14.0F, 6.0F));
        // Horizontal run at y 6 from x 14 to 18, centered on x = 16.
        nodes12.add(new PathBuilder2.HorizontalTo(18.0F));
        ImageVector.ImageVectorBuilder.addPath(builder, nodes12, fill12, stroke12, 1.5F, 1, 1, 4.0F);

        // Fourteenth path
        SolidColor fill13 = new SolidColor(ColorKt.colorFromInt(0));
        SolidColor stroke13 = new SolidColor(ColorKt.colorFromLong(4278190080L));
        ArrayList nodes13 = new ArrayList<>(32);
        nodes13.add(new PathBuilder2.MoveTo(16.0F, 4.0F));
        // Vertical run at x 16 from y 4 to 7, crossing the previous run at (16,6).
        nodes13.add(new PathBuilder2.VerticalTo(7.0F));
        ImageVector.ImageVectorBuilder.addPath(builder, nodes13, fill13, stroke13, 1.5F, 1, 1, 4.0F);

        // Final path
        SolidColor fill14 = new SolidColor(ColorKt.colorFromInt(0));
        SolidColor stroke14 = new SolidColor(ColorKt.colorFromLong(4278190080L));
        ArrayList nodes14 = new ArrayList<>(32);
        nodes14.add(new PathBuilder2.MoveTo(16.0F, 15.0F));
        // Vertical run on the symmetry axis from y 15 to 10, between the two curved strokes that
        // start at y 15.
        nodes14.add(new PathBuilder2.VerticalTo(10.0F));
        ImageVector.ImageVectorBuilder.addPath(builder, nodes14, fill14, stroke14, 1.5F, 1, 1, 4.0F);

        // Stores the built icon before returning, so later calls take the early return at the top.
        PeopleIcon.cachedIcon = builder.build();
        return PeopleIcon.cachedIcon;
    }
}
