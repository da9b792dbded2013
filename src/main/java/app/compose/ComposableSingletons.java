/*
 * Holds thirteen shared ComposableLambda values, each built once when the class initializes from a
 * stateless singleton function, its own integer key and false. Ten wrap StringTextLambda
 * singletons that each show one string resource, and three wrap icon lambdas. Field letters do not
 * line up with lambda letters, so check the right-hand side before reusing a field.
 */
package app.compose;

import composable.ComposableLambda;

public final class ComposableSingletons {
    public static final ComposableLambda textContentA = new ComposableLambda(991246639, StringTextLambdaA.INSTANCE, false);
    public static final ComposableLambda textContentB = new ComposableLambda(1343610854, StringTextLambdaF.INSTANCE, false);
    public static final ComposableLambda textContentC = new ComposableLambda(-479576409, StringTextLambdaG.INSTANCE, false);
    public static final ComposableLambda textContentD = new ComposableLambda(1992203624, StringTextLambdaH.INSTANCE, false);
    public static final ComposableLambda textContentE = new ComposableLambda(169016361, StringTextLambdaI.INSTANCE, false);
    public static final ComposableLambda textContentF = new ComposableLambda(-1654170902, StringTextLambdaJ.INSTANCE, false);
    public static final ComposableLambda textContentG = new ComposableLambda(817609131, StringTextLambdaK.INSTANCE, false);
    public static final ComposableLambda textContentH = new ComposableLambda(-1005578132, StringTextLambdaL.INSTANCE, false);
    public static final ComposableLambda textContentI = new ComposableLambda(1466201901, StringTextLambdaM.INSTANCE, false);
    public static final ComposableLambda textContentJ = new ComposableLambda(-356985362, StringTextLambdaB.INSTANCE, false);
    /**
     * Despite the textContent prefix, K, L and M draw icons rather than text.
     */
    public static final ComposableLambda textContentK = new ComposableLambda(-1261770418, TravelExploreIconLambda.INSTANCE, false);
    public static final ComposableLambda textContentL = new ComposableLambda(-1935513820, IconLambdaD.INSTANCE, false);
    public static final ComposableLambda textContentM = new ComposableLambda(84994253, GpsFixedIconLambda.INSTANCE, false);
}
