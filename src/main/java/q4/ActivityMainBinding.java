/*
 * Inflates the main screen layout and looks up each of its views by id once, so callers reach them
 * through public final fields. A caller builds the binding through inflate, then installs
 * getRoot() as the screen's content.
 */
package q4;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bravilin.pixtunnel.R;

public final class ActivityMainBinding {

    private final View root;
    public final ImageView backgroundImage;
    public final ImageView menuImage;
    public final LinearLayout button2Layout;
    public final LinearLayout button4Layout;
    public final LinearLayout button5;
    public final ConstraintLayout button3;
    public final ImageView serverFlag;
    public final TextView serverName;
    public final LinearLayout buttonContainer;
    public final ImageView powerImage;
    public final TextView statusText;
    public final View adBanner;

    /**
     * Each lookup searches the inflated tree; an id absent from the layout leaves its field null
     * instead of failing here.
     */
    private ActivityMainBinding(View root) {
        this.root = root;
        backgroundImage = root.findViewById(R.id.backgroundImage);
        menuImage = root.findViewById(R.id.menuImage);
        button2Layout = root.findViewById(R.id.button2Layout);
        button4Layout = root.findViewById(R.id.button4Layout);
        button5 = root.findViewById(R.id.button5);
        button3 = root.findViewById(R.id.button3);
        serverFlag = root.findViewById(R.id.serverFlag);
        serverName = root.findViewById(R.id.serverName);
        buttonContainer = root.findViewById(R.id.buttonContainer);
        powerImage = root.findViewById(R.id.powerImage);
        statusText = root.findViewById(R.id.statusText);
        adBanner = root.findViewById(R.id.adBanner);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root to
     * the screen itself.
     */
    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return new ActivityMainBinding(inflater.inflate(R.layout.activity_main, null, false));
    }

    /**
     * Returns the inflated tree's top view, the one every field was found under.
     */
    public View getRoot() {
        return root;
    }
}
