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

import kotlin.jvm.functions.Function1;
import q4.ActivityMainBinding;

// The app's screens: own lifecycle and activity-result registry, the binding set as content, then the hooks;
// checkAdsAndConnect runs once the subclass's onResume is done.
public abstract class BaseActivity<B extends ActivityMainBinding> extends Activity implements LifecycleOwner {

    private final Function1<LayoutInflater, B> inflate;
    private final LifecycleRegistry lifecycle = new LifecycleRegistry(this);
    private final ActivityResultRegistry resultRegistry = new ActivityResultRegistry() {
        @Override
        public <I, O> void onLaunch(int requestCode, ActivityResultContract<I, O> contract, I input,
                ActivityOptionsCompat options) {
            startActivityForResult(contract.createIntent(BaseActivity.this, input), requestCode);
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
        return resultRegistry.register("activity_rq#" + nextKey++, this, contract, callback);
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
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        binding = inflate.invoke(getLayoutInflater());
        setContentView(binding.getRoot());
        dialogHost = this;
        onInitialized();
        setupListeners();
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_START);
        onStartCompat();
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        checkAdsAndConnect();
    }

    @Override
    protected void onPause() {
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (!resultRegistry.dispatchResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
