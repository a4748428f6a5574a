package android.viewbinding;

/**
 * Stand-in for an interface that no served package holds.
 */
public interface ViewBinding {
    android.view.View getRoot();
}
