package render;

/**
 * The render settings of one animation, handed to the views that draw it (TouchAwareView.loadData).
 * Nothing in the app reads its contents yet.
 */
public class RenderRequest {
}
