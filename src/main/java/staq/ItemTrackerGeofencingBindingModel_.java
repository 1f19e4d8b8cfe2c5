package staq;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ralretia.phone.tracker.BR;
import com.ralretia.phone.tracker.R;
import com.ralretia.phone.tracker.ui.geofencing_new.GeofencingNewFragment;
import com.ralretia.phone.tracker.ui.geofencing_new.GeofencingNewViewModel;
import com.ralretia.vn.data.models.InfoLocator;

/**
 * Epoxy model of item_tracker_geofencing (one tracker of the new-geofence screen), written by hand
 * in the shape Epoxy generates, in the package the fragment imports it from: the layout's variables
 * viewModel, _fragment, model, onClickItem.
 */
public class ItemTrackerGeofencingBindingModel_ extends DataBindingEpoxyModel
        implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {
    private GeofencingNewViewModel viewModel;

    private GeofencingNewFragment _fragment;

    private InfoLocator model;

    private View.OnClickListener onClickItem;

    public ItemTrackerGeofencingBindingModel_ viewModel(GeofencingNewViewModel viewModel) {
        onMutation();
        this.viewModel = viewModel;
        return this;
    }

    public ItemTrackerGeofencingBindingModel_ _fragment(GeofencingNewFragment _fragment) {
        onMutation();
        this._fragment = _fragment;
        return this;
    }

    public ItemTrackerGeofencingBindingModel_ model(InfoLocator model) {
        onMutation();
        this.model = model;
        return this;
    }

    public ItemTrackerGeofencingBindingModel_ onClickItem(View.OnClickListener onClickItem) {
        onMutation();
        this.onClickItem = onClickItem;
        return this;
    }

    @Override
    public ItemTrackerGeofencingBindingModel_ id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {
        if (!binding.setVariable(BR.viewModel, viewModel)) {
            throw new IllegalStateException("The attribute viewModel was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(BR._fragment, _fragment)) {
            throw new IllegalStateException("The attribute _fragment was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(BR.model, model)) {
            throw new IllegalStateException("The attribute model was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(BR.onClickItem, onClickItem)) {
            throw new IllegalStateException("The attribute onClickItem was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final DataBindingEpoxyModel.DataBindingHolder object,
            final int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder object, final int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        return R.layout.item_tracker_geofencing;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ItemTrackerGeofencingBindingModel_) || !super.equals(o)) {
            return false;
        }
        ItemTrackerGeofencingBindingModel_ that = (ItemTrackerGeofencingBindingModel_) o;
        if ((viewModel == null) != (that.viewModel == null) || (_fragment == null) != (that._fragment == null)) {
            return false;
        }
        if (model != null ? !model.equals(that.model) : that.model != null) {
            return false;
        }
        return (onClickItem == null) == (that.onClickItem == null);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (viewModel != null ? 1 : 0);
        result = 31 * result + (_fragment != null ? 1 : 0);
        result = 31 * result + (model != null ? model.hashCode() : 0);
        result = 31 * result + (onClickItem != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ItemTrackerGeofencingBindingModel_{model=" + model + "}" + super.toString();
    }
}
