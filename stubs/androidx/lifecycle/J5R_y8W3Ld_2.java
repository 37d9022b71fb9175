// Stand-in for a renamed MutableLiveData<Long>: the lifecycle library's MutableLiveData does the work.
package androidx.lifecycle;

public class J5R_y8W3Ld_2 extends MutableLiveData<Long> {

    public J5R_y8W3Ld_2(Long value) {
        super(value);
    }
}
