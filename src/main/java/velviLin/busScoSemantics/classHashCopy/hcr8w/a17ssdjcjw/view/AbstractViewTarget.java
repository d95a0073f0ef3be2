package velviLin.busScoSemantics.classHashCopy.hcr8w.a17ssdjcjw.view;

import android.os.Looper;
import android.view.View;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

/**
 * 以弱引用持有View的ViewTarget基类
 */
public abstract class AbstractViewTarget implements ViewTarget {
    protected Reference<View> viewRef;

    public AbstractViewTarget(View view) {
        viewRef = new WeakReference<>(view);
    }

    @Override
    public void setVisibility(int visibility) {
        View view = viewRef.get();
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    @Override
    public boolean isReleased() {
        return viewRef.get() == null;
    }

    /**
     * 仅在主线程且View仍存在时设置进度，成功返回true
     */
    @Override
    public boolean setProgress(int per) {
        boolean flag = true;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            View view = viewRef.get();
            if (view != null) {
                applyProgress(per, view);
            }else {
                flag = false;
            }
        }else {
            flag = false;
        }
        return flag;
    }

    @Override
    public int getTargetId() {
        int hashId;
        View view = viewRef.get();
        if (view == null) {
            hashId = super.hashCode();
        }else {
            hashId = view.hashCode();
        }
        return hashId;
    }

    @Override
    public View getView() {
        return viewRef.get();
    }

    public abstract void applyProgress(int per, View view);
}
