/*
 * Dialog that edits the text of a single comment and saves it through AddEditCommentPresenter. It
 * is built with the comment and its row position and shows the current text. On submit, it writes
 * the trimmed input back into that same comment object and sends it. On success it closes and
 * reports the position to the EditCommentListener; on failure it stays open and reports the
 * failure.
 */
package org.app.mydukan.fragments.post_feeds;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import org.app.mydukan.R;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.databinding.CommentEditBaseBinding;
import org.app.mydukan.models.CreatePostModel.CommentRequest;
import org.app.mydukan.presenter.post_feeds.AddEditCommentPresenter;
import org.app.mydukan.utils.ProgressDialogHelper;

public class EditCommentDialog extends DialogFragment implements View.OnClickListener, AddEditCommentPresenter.AddEditCommentView {

    private CommentEditBaseBinding binding;

    /**
     * Edited in place: validateInput writes the new text into this object, which is then sent as
     * the save request.
     */
    private CommentRequest comment;

    private AddEditCommentPresenter presenter;
    private EditCommentListener listener;

    /**
     * Used here only to hand back to the listener, so the caller can tell which row was edited.
     */
    private int position;

    EditCommentDialog(CommentRequest comment, int position) {
        this.comment = comment;
        this.position = position;
    }

    /** For the framework, which re-creates the dialog without its comment and listener. */
    public EditCommentDialog() {
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A null comment means the system re-created the dialog after its constructor fields were
        // lost, so it closes at once.
        if (comment == null) dismiss();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.edit_comment_dialog, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Tied to this dialog's lifecycle; its answers come to showCommentSaved or
        // showCommentError.
        presenter = new AddEditCommentPresenter(requireContext(), getLifecycle(), this, ApiClient.getArtifactApi(requireContext()));
        binding.commentEdit.setText(comment.getComment());
        binding.submitButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.submitCommentBtn:

                if (validateInput())
                {
                    ProgressDialogHelper.show(requireContext());
                    presenter.saveComment(comment);
                }
                break;
        }
    }

    private boolean validateInput() {
        // Empty input returns false, so nothing is sent and no progress is shown.
        if (binding.commentEdit.getText().length() > 0) {
            comment.setComment(binding.commentEdit.getText().toString().trim());
            return true;
        }
        return false;
    }

    @Override
    public void showCommentSaved(CommentRequest data) {
        ProgressDialogHelper.dismiss(requireContext());
        // Dismissed before notifying, so the listener's reload runs with this dialog already
        // closing.
        this.dismiss();
        if (this.listener != null) this.listener.onCommentSaved(position);
    }

    @Override
    public void showCommentError(Throwable e) {
        ProgressDialogHelper.dismiss(requireContext());
        // The dialog stays open on failure, so the user can submit the same text again.
        if (this.listener != null) this.listener.onCommentSaveFailed(position);

    }

    void setListener(EditCommentListener listener) {
        this.listener = listener;
    }

    interface EditCommentListener {
        void onCommentSaved(int position);

        void onCommentSaveFailed(int position);
    }
}
