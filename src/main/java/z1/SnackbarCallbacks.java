package z1;

// How the queue shows and dismisses one message bar.
public interface SnackbarCallbacks {

    void show();

    void dismiss(int event);
}
