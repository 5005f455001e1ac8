/*
 * Exposes the views of the activity_referal layout as typed fields: mobile and referral edit
 * fields, a back image, and three CustomTextView controls, the title among them. Instances come
 * from an inflate overload, or from bind on a root already inflated from that layout. The
 * constructor resolves all views in one mapBindings pass, placing each at the slot given by
 * sViewsWithIds. With no variables or observables, the dirty-flag methods only mark and clear
 * mDirtyFlags, and executeBindings updates nothing.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.stock.marketchallenge.stockmarketchallenge.CustomTextView;
import com.stock.marketchallenge.stockmarketchallenge.R;

public class ActivityReferalBinding extends ViewDataBinding {

    /**
     * Null: no included layouts are mapped here.
     */
    @Nullable
            private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
            private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Id-to-slot map for mapBindings; slot 0 is the root and the six ids use 1 to 6, matching
        // the indexes cast in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgBack, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.edMobile, 3);
        sViewsWithIds.put(R.id.edReferral, 4);
        sViewsWithIds.put(R.id.imgEnter, 5);
        sViewsWithIds.put(R.id.tvGotoRegistration, 6);
    }

    @NonNull
    public final EditText edMobile;
    @NonNull
    public final EditText edReferral;
    @NonNull
    public final ImageView imgBack;
    @NonNull
    public final CustomTextView imgEnter;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final CustomTextView tvGotoRegistration;
    @NonNull
    public final CustomTextView tvTitle;
    /**
     * Every bit set initially; invalidateAll sets 1 and executeBindings sets 0.
     */
    private long mDirtyFlags = -1L;

    public ActivityReferalBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root ){
        super(bindingComponent,root,0);
        // Seven slots, the root plus six ids; e.g. edReferral comes from slot 4, where
        // R.id.edReferral was put.
        final Object[] bindings=mapBindings(bindingComponent,root,7,sIncludes,sViewsWithIds);
        this.edMobile=(EditText)bindings[3];
        this.edReferral=(EditText)bindings[4];
        this.imgBack=(ImageView)bindings[1];
        this.imgEnter=(CustomTextView)bindings[5];
        this.mboundView0=(RelativeLayout)bindings[0];
        // Clears the layout-name tag that bind matched; setRootTag then stores this binding on the
        // root.
        this.mboundView0.setTag((Object)null);
        this.tvGotoRegistration=(CustomTextView)bindings[6];
        this.tvTitle=(CustomTextView)bindings[2];
        this.setRootTag(root);
        // Leaves the flags non-zero, so hasPendingBindings is true until the first
        // executeBindings.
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
     * Returns true for any id, with no variable field to store the value.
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
    public static ActivityReferalBinding inflate(@NonNull LayoutInflater inflater,@Nullable ViewGroup root,boolean attachToRoot){
        return com.stock.marketchallenge.stockmarketchallenge.databinding.ActivityReferalBinding.inflate(inflater,root,attachToRoot,DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityReferalBinding inflate(@NonNull LayoutInflater inflater,@Nullable ViewGroup root,boolean attachToRoot,@Nullable DataBindingComponent bindingComponent){
        return (ActivityReferalBinding)DataBindingUtil.inflate(inflater,R.layout.activity_referal,root,attachToRoot,bindingComponent);
    }
    @NonNull
    public static ActivityReferalBinding inflate(@NonNull LayoutInflater inflater){
        return com.stock.marketchallenge.stockmarketchallenge.databinding.ActivityReferalBinding.inflate(inflater,DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityReferalBinding inflate(@NonNull LayoutInflater inflater,@Nullable DataBindingComponent bindingComponent){
        return com.stock.marketchallenge.stockmarketchallenge.databinding.ActivityReferalBinding.bind(inflater.inflate(R.layout.activity_referal,null,false),bindingComponent);
    }
    @NonNull
    public static ActivityReferalBinding bind(@NonNull View view){
        return com.stock.marketchallenge.stockmarketchallenge.databinding.ActivityReferalBinding.bind(view,DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityReferalBinding bind(@NonNull View view,@Nullable DataBindingComponent bindingComponent){
        // Only a root tagged layout/activity_referal_0 passes. A root from another layout, or one
        // whose tag an earlier binding cleared, throws RuntimeException.
        if(!"layout/activity_referal_0".equals(view.getTag())){
            throw new RuntimeException("view tag isn\'t correct on view:"+view.getTag());
        }
        return new ActivityReferalBinding(bindingComponent,view);
    }
}
