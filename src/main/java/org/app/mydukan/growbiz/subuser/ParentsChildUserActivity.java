/*
 * Sets the layout and starts one child-user load when the screen opens. The loaded data reaches
 * showChildUsers, which leaves the screen as it is, and errors show a toast.
 */
package org.app.mydukan.growbiz.subuser;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import org.app.mydukan.R;
import org.app.mydukan.activites.BaseActivity;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.models.business.UserApprovalsModel;
import org.app.mydukan.presenter.growbiz.ParentChildUsersPresenter;

/**
 * The owner's staff (child users) screen; it loads the staff entries on opening.
 */
public class ParentsChildUserActivity extends BaseActivity implements ParentChildUsersPresenter.ParentChildUsersView {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, R.layout.activity_parent_child_users);
        // The presenter is not kept in a field; it is built with this activity's lifecycle and
        // asked for the child users straight away.
        new ParentChildUsersPresenter(this, getLifecycle(), this, ApiClient.getArtifactApi(this)).loadChildUsers();
    }

    @Override
    public void showChildUsers(UserApprovalsModel model) {
    }

    @Override
    public void showError(String message) {
        showToast(this, message);
    }
}
