// Stand-in for the remote-config settings: fetch timeout and minimum fetch interval, in seconds.
package androidx.emoji2.text;

public final class J5R_y8W3Ld_2 {

    public long T5Hk_wPzJf;
    public long w_EB2mqXhG;

    public J5R_y8W3Ld_2(int variant) {
    }
}
