/*
 * Holds eight composable pieces as static fields, each wrapping one singleton renderer in a
 * ComposableLambda with its own fixed integer key and false. Text and icon entries alternate:
 * ResourceTextOne pairs with PersonIconContent, Two with GroupIconContent, Three with
 * EmailIconContent and Four with PhoneIconContent.
 */
package app.ui;

import composition.ComposableLambda;

public final class AppIcons{

    public static final ComposableLambda resourceTextOne;

    public static final ComposableLambda personIcon;

    public static final ComposableLambda resourceTextTwo;

    public static final ComposableLambda groupIcon;

    public static final ComposableLambda resourceTextThree;

    public static final ComposableLambda emailIcon;

    public static final ComposableLambda resourceTextFour;

    public static final ComposableLambda phoneIcon;

    static{
        // All eight wrappers are created once, when the class is first initialized. Each wraps a
        // shared instance, so every read of a field returns the same wrapper around the same
        // renderer.
        ResourceTextOne resourceText1 = ResourceTextOne.instance;
        resourceTextOne = new ComposableLambda(-2065581138, resourceText1, false);

        PersonIconContent personIcon1 = PersonIconContent.instance;
        personIcon = new ComposableLambda(-1822044275, personIcon1, false);

        ResourceTextTwo resourceText2 = ResourceTextTwo.instance;
        resourceTextTwo = new ComposableLambda(527274839, resourceText2, false);

        GroupIconContent groupIcon0 = GroupIconContent.instance;
        groupIcon = new ComposableLambda(-1657001098, groupIcon0, false);

        ResourceTextThree resourceText3 = ResourceTextThree.instance;
        resourceTextThree = new ComposableLambda(182359094, resourceText3, false);

        EmailIconContent emailIcon1 = EmailIconContent.instance;
        emailIcon = new ComposableLambda(-2001916843, emailIcon1, false);

        ResourceTextFour resourceText4 = ResourceTextFour.instance;
        resourceTextFour = new ComposableLambda(-162556651, resourceText4, false);

        PhoneIconContent phoneIcon0 = PhoneIconContent.instance;
        phoneIcon = new ComposableLambda(1948134708, phoneIcon0, false);
    }
}
