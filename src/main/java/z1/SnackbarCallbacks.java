/*
 * Queue hooks: show a bar, or dismiss it with an event code.
 */
package z1;

public interface SnackbarCallbacks {

    void show();

    void dismiss(int event);
}
