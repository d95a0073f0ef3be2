package velviLin.busScoSemantics.classHashCopy.hcr8w.a17ssdjcjw.view;

import android.view.View;

/**
 * 对View的统一封装，供主线程中更新进度使用
 */
public interface ViewTarget {
    /**
     * 3个状态：
     * （1）viewTarget是否被移除；
     * （2）viewTarget的setProgress是否有效；
     * （3）viewTarget的visibility。
     *
     * 1个数据：
     * （1）viewTarget的HashCode值。
     */
    boolean isReleased();
    boolean setProgress(int percent);
    int getTargetId();
    View getView();
    void setVisibility(int visibility);
}
