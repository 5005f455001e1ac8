/*
 * Wraps the activity_login_with_gf layout, whose root is a LinearLayout, in typed fields for its
 * header, a LoginButton, a sign-in layout, a second RelativeLayout and a skip text. Every inflate
 * or bind path ends in the constructor. The constructor collects the views in one mapBindings pass
 * and assigns them by the slots fixed in sViewsWithIds. There are no variables or observables, so
 * invalidation only sets mDirtyFlags and executeBindings merely clears it.
 */
package com.stock.marketchallenge.stockmarketchallenge.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.facebook.login.widget.LoginButton;
import com.stock.marketchallenge.stockmarketchallenge.CustomTextView;
import com.stock.marketchallenge.stockmarketchallenge.R;

public class ActivityLoginWithGfBinding extends ViewDataBinding {

    /**
     * Null: no included layouts are mapped here.
     */
    @Nullable
            private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
            private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot table for mapBindings; the root owns slot 0 and the five ids take 1 to 5. The id
        // btn_sign_in at slot 3 becomes the field btnSignIn.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtHeader, 1);
        sViewsWithIds.put(R.id.btnfb, 2);
        sViewsWithIds.put(R.id.btn_sign_in, 3);
        sViewsWithIds.put(R.id.btnfb1, 4);
        sViewsWithIds.put(R.id.txtSkip, 5);
    }

    @NonNull
    public final LinearLayout btnSignIn;
    @NonNull
    public final LoginButton btnfb;
    @NonNull
    public final RelativeLayout btnfb1;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final CustomTextView txtHeader;
    @NonNull
    public final CustomTextView txtSkip;
    /**
     * All bits set at first; invalidateAll sets 1, executeBindings sets 0.
     */
    private long mDirtyFlags = -1L;

    public ActivityLoginWithGfBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root ){
        super(bindingComponent,root,0);
        // Six slots, the root plus five ids; the root at slot 0 is cast to LinearLayout, so this
        // class only fits a layout whose root is one.
        final Object[] bindings=mapBindings(bindingComponent,root,6,sIncludes,sViewsWithIds);
        this.btnSignIn=(LinearLayout)bindings[3];
        this.btnfb=(LoginButton)bindings[2];
        this.btnfb1=(RelativeLayout)bindings[4];
        this.mboundView0=(LinearLayout)bindings[0];
        // The root's layout-name tag is cleared once matched, and setRootTag below attaches this
        // binding to the root.
        this.mboundView0.setTag((Object)null);
        this.txtHeader=(CustomTextView)bindings[1];
        this.txtSkip=(CustomTextView)bindings[5];
        this.setRootTag(root);
        // Marks the binding dirty so a first rebind is scheduled.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll(){
        synchronized(this){
            this.mDirtyFlags=1;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings(){
        synchronized(this){
            if(this.mDirtyFlags!=0){
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for any id; no variable field exists to keep the value.
     */
    public boolean setVariable(int variableId,@Nullable Object variable){
        boolean variableSet=true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId,Object object,int fieldId){
        return false;
    }

    @Override
    protected void executeBindings(){
        long dirtyFlags=0;
        synchronized(this){
            dirtyFlags=this.mDirtyFlags;
            this.mDirtyFlags=0;
        }
    }

    @NonNull
    public static ActivityLoginWithGfBinding inflate(@NonNull LayoutInflater inflater,@Nullable ViewGroup root,boolean attachToRoot){
        return com.stock.marketchallenge.stockmarketchallenge.databinding.ActivityLoginWithGfBinding.inflate(inflater,root,attachToRoot,DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLoginWithGfBinding inflate(@NonNull LayoutInflater inflater,@Nullable ViewGroup root,boolean attachToRoot,@Nullable DataBindingComponent bindingComponent){
        return (ActivityLoginWithGfBinding)DataBindingUtil.inflate(inflater,R.layout.activity_login_with_gf,root,attachToRoot,bindingComponent);
    }
    @NonNull
    public static ActivityLoginWithGfBinding inflate(@NonNull LayoutInflater inflater){
        return com.stock.marketchallenge.stockmarketchallenge.databinding.ActivityLoginWithGfBinding.inflate(inflater,DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLoginWithGfBinding inflate(@NonNull LayoutInflater inflater,@Nullable DataBindingComponent bindingComponent){
        return com.stock.marketchallenge.stockmarketchallenge.databinding.ActivityLoginWithGfBinding.bind(inflater.inflate(R.layout.activity_login_with_gf,null,false),bindingComponent);
    }
    @NonNull
    public static ActivityLoginWithGfBinding bind(@NonNull View view){
        return com.stock.marketchallenge.stockmarketchallenge.databinding.ActivityLoginWithGfBinding.bind(view,DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLoginWithGfBinding bind(@NonNull View view,@Nullable DataBindingComponent bindingComponent){
        // A root must carry the tag layout/activity_login_with_gf_0. A root from another layout,
        // or one already bound, whose tag is then null, throws RuntimeException.
        if(!"layout/activity_login_with_gf_0".equals(view.getTag())){
            throw new RuntimeException("view tag isn\'t correct on view:"+view.getTag());
        }
        return new ActivityLoginWithGfBinding(bindingComponent,view);
    }
}
