package app.base;

import android.os.Bundle;
import android.view.View;

import com.brarovia.newyunketang.YKTApplication;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Sets the layout from attachLayoutRes, binds it with the activity's generated
 * &lt;Activity&gt;_ViewBinding (the nearest one up the class chain), then runs initInjector and
 * initViews.
 */
public abstract class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        YKTApplication.activities.add(this);
        setContentView(attachLayoutRes());
        bindViews();
        initInjector();
        initViews();
    }

    private void bindViews() {
        View source = getWindow().getDecorView();
        for (Class<?> cls = getClass(); cls != BaseActivity.class; cls = cls.getSuperclass()) {
            try {
                Class.forName(cls.getName() + "_ViewBinding").getConstructor(cls, View.class).newInstance(this, source);
                return;
            } catch (ClassNotFoundException e) {
                // no binding for this class: its parent's may serve
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Unable to bind views for " + cls.getName(), e);
            }
        }
    }

    @Override
    protected void onDestroy() {
        YKTApplication.activities.remove(this);
        super.onDestroy();
    }

    public abstract int attachLayoutRes();

    public void initInjector() {
    }

    public void initViews() {
    }

    public void showLoading() {
    }

    public void hideLoading() {
    }
}
