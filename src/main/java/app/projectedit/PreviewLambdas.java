/*
 * Holds ComposableLambda wrappers around the preview singletons. Each wrapper is created once in
 * the static initializer with its own integer key and false as the third argument. Because the
 * fields are static and final, other code can pass these fixed texts and icons as composable
 * content and reuse the same wrapper every time.
 */
package app.projectedit;

import lambda.ComposableLambda;

public final class PreviewLambdas {
    public static final ComposableLambda textLambda;
    public static final ComposableLambda titleIconLambda;
    public static final ComposableLambda labelLambda;
    public static final ComposableLambda mapIconLambda;
    public static final ComposableLambda captionLambda;
    public static final ComposableLambda fallbackIconLambda;
    public static final ComposableLambda subtitleLambda;
    public static final ComposableLambda placeholderIconLambda;

    static {
        new ComposableLambda(-1954078234, BookingScreenPreview.INSTANCE, false);
        new ComposableLambda(1015216538, BookingScreenPreviewAlt.INSTANCE, false);
        // Each field is named after the preview it wraps, for example textLambda for TextPreview
        // and mapIconLambda for MapIconPreview. Reading each INSTANCE here initializes that
        // preview class when PreviewLambdas loads.
        textLambda = new ComposableLambda(-1157065906, TextPreview.INSTANCE, false);
        titleIconLambda = new ComposableLambda(-866721268, TitleIconPreview.INSTANCE, false);
        labelLambda = new ComposableLambda(-1293052937, LabelPreview.INSTANCE, false);
        mapIconLambda = new ComposableLambda(-1444730059, MapIconPreview.INSTANCE, false);
        captionLambda = new ComposableLambda(-699564266, CaptionPreview.INSTANCE, false);
        fallbackIconLambda = new ComposableLambda(-851241388, FallbackIconPreview.INSTANCE, false);
        subtitleLambda = new ComposableLambda(-106075595, SubtitlePreview.INSTANCE, false);
        placeholderIconLambda = new ComposableLambda(-257752717, PlaceholderIconPreview.INSTANCE, false);
    }
}
