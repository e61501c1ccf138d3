/*
 * Binds the transfer-record layout, a LinearLayout root holding one RecyclerView, to an object
 * with a field for that list. Either inflate method builds the tree and passes the root to bind.
 * bind returns the binding only if recycler_TransferRecord is found and otherwise throws a
 * NullPointerException naming that ID.
 */
package cn.com.nortavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.nortavo.R;

/**
 * A view binding class for the layout/activity_transfer_record.xml file.
 */
public final class ActivityTransferRecordBinding implements ViewBinding {
    /**
     * The root view of this binding.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The view with the ID recycler_TransferRecord.
     */
    @NonNull
    public final RecyclerView recyclerTransferRecord;

    /**
     * Only bind calls this, after the list view has been found.
     */
    private ActivityTransferRecordBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView recyclerTransferRecord) {
        this.rootView = rootView;
        this.recyclerTransferRecord = recyclerTransferRecord;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTransferRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTransferRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is applied by hand after inflation, so a true value needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.activity_transfer_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTransferRecordBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // With one required view, id can only hold this ID when the error path after the block
            // runs.
            id = R.id.recycler_TransferRecord;
            RecyclerView recyclerTransferRecord = ViewBindings.findChildViewById(rootView, id);
            if (recyclerTransferRecord == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout.
            return new ActivityTransferRecordBinding((LinearLayout) rootView,
                    recyclerTransferRecord);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
