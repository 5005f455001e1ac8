/*
 * Holds typed references to the views of fragment_my_team. The constructor has mapBindings fill a
 * five-slot array with the root and the four views that have ids, then copies each slot into a
 * field. Every static inflate and bind method ends in that constructor, either directly or through
 * DataBindingUtil. There are no variables, so the dirty-flag cycle only records that a rebind was
 * asked for and then clears it.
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
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.stock.marketchallenge.stockmarketchallenge.R;

/**
 * Binding for fragment_my_team. It exposes the banner, both joining lists and the no-data view and
 * declares no variables.
 */
public class FragmentMyTeamBinding extends ViewDataBinding {

    @Nullable
            private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
            private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each id is mapped to its slot in the array that mapBindings fills; slot 0 is kept for
        // the root view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linear_banner, 1);
        sViewsWithIds.put(R.id.lvJoining, 2);
        sViewsWithIds.put(R.id.lvSubJoining, 3);
        sViewsWithIds.put(R.id.linearNoData, 4);
    }

    @NonNull
    public final LinearLayout linearBanner;
    @NonNull
    public final LinearLayout linearNoData;
    @NonNull
    public final ListView lvJoining;
    @NonNull
    public final ListView lvSubJoining;
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Starts at -1 (every bit set), so hasPendingBindings reports true until executeBindings first
     * clears it.
     */
    private long mDirtyFlags = -1L;

    public FragmentMyTeamBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root ){
        super(bindingComponent,root,0);
        // Five slots: the root plus the four ids registered above.
        final Object[] bindings=mapBindings(bindingComponent,root,5,sIncludes,sViewsWithIds);
        this.linearBanner=(LinearLayout)bindings[1];
        this.linearNoData=(LinearLayout)bindings[4];
        this.lvJoining=(ListView)bindings[2];
        this.lvSubJoining=(ListView)bindings[3];
        this.mboundView0=(RelativeLayout)bindings[0];
        // The root's layout tag has already been checked by bind. It is cleared here, and
        // setRootTag then links the root to this binding.
        this.mboundView0.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll(){
        // The flags are only touched under this object's lock, which hasPendingBindings and
        // executeBindings share.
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

    public boolean setVariable(int variableId,@Nullable Object variable){
        // There are no variables, so the id and value go unused and every call returns true.
        boolean variableSet=true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId,Object object,int fieldId){
        // No observable field is bound, so no change is ever handled.
        return false;
    }

    @Override
    protected void executeBindings(){
        // Reads and clears the flags in one locked step. Nothing follows, because no view depends
        // on a variable.
        long dirtyFlags=0;
        synchronized(this){
            dirtyFlags=this.mDirtyFlags;
            this.mDirtyFlags=0;
        }
    }

    @NonNull
    public static FragmentMyTeamBinding inflate(@NonNull LayoutInflater inflater,@Nullable ViewGroup root,boolean attachToRoot){
        return com.stock.marketchallenge.stockmarketchallenge.databinding.FragmentMyTeamBinding.inflate(inflater,root,attachToRoot,DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMyTeamBinding inflate(@NonNull LayoutInflater inflater,@Nullable ViewGroup root,boolean attachToRoot,@Nullable DataBindingComponent bindingComponent){
        // DataBindingUtil inflates fragment_my_team and returns its binding. The layout is
        // attached to root only when attachToRoot is true.
        return (FragmentMyTeamBinding)DataBindingUtil.inflate(inflater,R.layout.fragment_my_team,root,attachToRoot,bindingComponent);
    }
    @NonNull
    public static FragmentMyTeamBinding inflate(@NonNull LayoutInflater inflater){
        return com.stock.marketchallenge.stockmarketchallenge.databinding.FragmentMyTeamBinding.inflate(inflater,DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMyTeamBinding inflate(@NonNull LayoutInflater inflater,@Nullable DataBindingComponent bindingComponent){
        // Inflates with no parent and then goes through bind, so the tag check still applies.
        return com.stock.marketchallenge.stockmarketchallenge.databinding.FragmentMyTeamBinding.bind(inflater.inflate(R.layout.fragment_my_team,null,false),bindingComponent);
    }
    @NonNull
    public static FragmentMyTeamBinding bind(@NonNull View view){
        return com.stock.marketchallenge.stockmarketchallenge.databinding.FragmentMyTeamBinding.bind(view,DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMyTeamBinding bind(@NonNull View view,@Nullable DataBindingComponent bindingComponent){
        // A view from any other layout, or one with no tag, fails here with a RuntimeException
        // that names the tag it found.
        if(!"layout/fragment_my_team_0".equals(view.getTag())){
            throw new RuntimeException("view tag isn\'t correct on view:"+view.getTag());
        }
        return new FragmentMyTeamBinding(bindingComponent,view);
    }
}
