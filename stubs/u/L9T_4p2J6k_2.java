// Stand-in for the Mobile Ads SDK's start-up singleton: its locks and flags, the settings manager it makes once, and the start-up.
package u;

import android.content.Context;

public final class L9T_4p2J6k_2 {

    private static final L9T_4p2J6k_2 instance = new L9T_4p2J6k_2();

    public final Object T5Hk_wPzJf = new Object();
    public final Object a8WjP_V9Gz = new Object();
    // initializing, initialized
    public boolean w_EB2mqXhG;
    public boolean Q7d5_NzLuR;
    public m7W_1L6pQ8_2 GpL8j_XoRe;
    public n.X4l_JzP0Rf_2 Y7u_6HdWfp = new n.X4l_JzP0Rf_2();

    public static L9T_4p2J6k_2 Q7d5_NzLuR() {
        return instance;
    }

    // Makes the settings manager once.
    public void w_EB2mqXhG(Context context) {
        if (GpL8j_XoRe == null) {
            GpL8j_XoRe = new m7W_1L6pQ8_2(context);
        }
    }

    public void R0z_lTxPqM(Context context) {
        GpL8j_XoRe.initialize();
    }
}
