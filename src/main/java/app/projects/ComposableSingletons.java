/*
 * Holds twenty shared a_2 objects, each built once in the static initializer from the INSTANCE of
 * one Function2 class in this package, an int literal of its own and the flag false. The fields
 * come in pairs: each textItem N and iconItem N wrap classes that use the same string resource,
 * and textItemTen pairs with eventIconItem on board_tab_events_title. The fields are static final,
 * so every reader gets the same object once the class has initialized.
 */
package app.projects;

import g0.a_2;

public final class ComposableSingletons {
    /**
     * There are ten text fields and ten icon fields; after iconItemNine the tenth icon slot is
     * eventIconItem, not an iconItemTen.
     */
    public static final a_2 textItemOne;
    public static final a_2 iconItemOne;
    public static final a_2 textItemTwo;
    public static final a_2 iconItemTwo;
    public static final a_2 textItemThree;
    public static final a_2 iconItemThree;
    public static final a_2 textItemFour;
    public static final a_2 iconItemFour;
    public static final a_2 textItemFive;
    public static final a_2 iconItemFive;
    public static final a_2 textItemSix;
    public static final a_2 iconItemSix;
    public static final a_2 textItemSeven;
    public static final a_2 iconItemSeven;
    public static final a_2 textItemEight;
    public static final a_2 iconItemEight;
    public static final a_2 textItemNine;
    public static final a_2 iconItemNine;
    public static final a_2 textItemTen;
    public static final a_2 eventIconItem;

    static {
        // Reading INSTANCE before each constructor call makes that class initialize first, so the
        // wrapped singleton is never null here. The twenty int literals all differ and are passed
        // unchanged, and the third argument is false for every field.
        TextItemOne textItemOne2 = TextItemOne.INSTANCE;
        textItemOne = new a_2(-507333342, textItemOne2, false);
        IconItemOne iconItemOne2 = IconItemOne.INSTANCE;
        iconItemOne = new a_2(348012415, iconItemOne2, false);
        TextItemTwo textItemTwo2 = TextItemTwo.INSTANCE;
        textItemTwo = new a_2(-1587093425, textItemTwo2, false);
        IconItemTwo iconItemTwo2 = IconItemTwo.INSTANCE;
        iconItemTwo = new a_2(-880058900, iconItemTwo2, false);
        TextItemThree textItemThree2 = TextItemThree.INSTANCE;
        textItemThree = new a_2(184613999, textItemThree2, false);
        IconItemThree iconItemThree2 = IconItemThree.INSTANCE;
        iconItemThree = new a_2(1833132940, iconItemThree2, false);
        TextItemFour textItemFour2 = TextItemFour.INSTANCE;
        textItemFour = new a_2(1938180672, textItemFour2, false);
        IconItemFour iconItemFour2 = IconItemFour.INSTANCE;
        iconItemFour = new a_2(-1610871933, iconItemFour2, false);
        TextItemFive textItemFive2 = TextItemFive.INSTANCE;
        textItemFive = new a_2(-1476876739, textItemFive2, false);
        IconItemFive iconItemFive2 = IconItemFive.INSTANCE;
        iconItemFive = new a_2(347046144, iconItemFive2, false);
        TextItemSix textItemSix2 = TextItemSix.INSTANCE;
        textItemSix = new a_2(1730049093, textItemSix2, false);
        IconItemSix iconItemSix2 = IconItemSix.INSTANCE;
        iconItemSix = new a_2(-1857883678, iconItemSix2, false);
        TextItemSeven textItemSeven2 = TextItemSeven.INSTANCE;
        textItemSeven = new a_2(-911409945, textItemSeven2, false);
        IconItemSeven iconItemSeven2 = IconItemSeven.INSTANCE;
        iconItemSeven = new a_2(1825680490, iconItemSeven2, false);
        TextItemEight textItemEight2 = TextItemEight.INSTANCE;
        textItemEight = new a_2(-496999045, textItemEight2, false);
        IconItemEight iconItemEight2 = IconItemEight.INSTANCE;
        iconItemEight = new a_2(11531800, iconItemEight2, false);
        TextItemNine textItemNine2 = TextItemNine.INSTANCE;
        textItemNine = new a_2(409493848, textItemNine2, false);
        IconItemNine iconItemNine2 = IconItemNine.INSTANCE;
        iconItemNine = new a_2(1264839605, iconItemNine2, false);
        TextItemTen textItemTen2 = TextItemTen.INSTANCE;
        textItemTen = new a_2(185363428, textItemTen2, false);
        EventIconItem eventIconItem2 = EventIconItem.INSTANCE;
        eventIconItem = new a_2(-864179007, eventIconItem2, false);
    }
}
