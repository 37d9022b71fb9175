/*
 * Base screen whose onCreate wires lifecycle events to the registry, inflates the binding with the
 * constructor's function, shows it, and then calls onInitialized and setupListeners in that order.
 * onStart calls onStartCompat, and onPostResume calls checkAdsAndConnect after the subclass's
 * resume work. Activity-result launchers go through the private registry: launching calls
 * startActivityForResult with the registry's request code, and onActivityResult hands results back
 * to the same registry.
 */
package o4;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.core.app.ActivityOptionsCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ReportFragment;

import kotlin.jvm.functions.Function1;
import q4.ActivityMainBinding;

// Owns a lifecycle (driven by the lifecycle library) and an activity-result registry; shows the binding.
public abstract class BaseActivity<B extends ActivityMainBinding> extends Activity implements LifecycleOwner {

    private final Function1<LayoutInflater, B> inflate;
    private final LifecycleRegistry lifecycle = new LifecycleRegistry(this);
    /**
     * The contract turns the launcher's input into the Intent that is started under the registry's
     * request code.
     */
    private final ActivityResultRegistry results = new ActivityResultRegistry() {
        @Override
        public <I, O> void onLaunch(int code, ActivityResultContract<I, O> contract, I input, ActivityOptionsCompat o) {
            startActivityForResult(contract.createIntent(BaseActivity.this, input), code);
        }
    };
    private int nextKey;
    private B binding;
    public Activity dialogHost;

    public BaseActivity(Function1<LayoutInflater, B> inflate) {
        this.inflate = inflate;
    }

    public B getBinding() {
        return binding;
    }

    public Context getContextForVpn() {
        return this;
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    public <I, O> ActivityResultLauncher<I> registerForActivityResult(ActivityResultContract<I, O> contract,
            ActivityResultCallback<O> callback) {
        // Keys follow call order (the first is rq#0, then rq#1); because this activity is the
        // LifecycleOwner, registration must happen before it reaches STARTED, for example in
        // onInitialized, or the registry throws.
        return results.register("rq#" + nextKey++, this, contract, callback);
    }

    public abstract void onInitialized();

    public void setupListeners() {
    }

    public abstract void checkAdsAndConnect();

    public void onStartCompat() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ReportFragment moves the LifecycleRegistry through its states on the platform callbacks;
        // without it the lifecycle would never advance and launchers would never become active.
        ReportFragment.injectIfNeededIn(this);
        // The binding exists before onInitialized runs, so subclasses can use getBinding there;
        // before onCreate it is null.
        binding = inflate.invoke(getLayoutInflater());
        setContentView(binding.getRoot());
        dialogHost = this;
        onInitialized();
        setupListeners();
    }

    @Override
    protected void onStart() {
        super.onStart();
        onStartCompat();
    }

    // after the subclass's onResume
    @Override
    protected void onPostResume() {
        super.onPostResume();
        checkAdsAndConnect();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // dispatchResult returns false for a request code the registry did not issue, and such a
        // result is not delivered anywhere.
        results.dispatchResult(requestCode, resultCode, data);
    }
}
