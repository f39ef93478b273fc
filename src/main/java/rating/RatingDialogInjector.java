package rating;

/**
 * Marks the component that attaches the rating dialog; the dialog receives no injected members.
 */
public interface RatingDialogInjector {
}
