/*
 * Holds final references to the poll layout's views, root included, set once by the constructor
 * after ViewDataBinding is initialized.
 */
package org.app.mydukan.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

public abstract class PollBindingBase2 extends ViewDataBinding {

    public final LinearLayout rootLayout;
    public final SimpleDraweeView pollImage;
    public final ProgressBar pollProgress;
    public final RadioGroup optionsGroup;
    public final TextView endDate;
    public final TextView participateStatus;
    public final TextView showResults;
    public final TextView totalCount;
    public final TextView totalLikes;


    /**
     * Parameter names differ from field names: enddate feeds endDate, participationstatis feeds
     * participateStatus, results feeds showResults, totalparticipants feeds totalCount, and
     * totallikes feeds totalLikes. Match arguments by position, not by name.
     */
    protected PollBindingBase2(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
            , LinearLayout rootLayout
            , SimpleDraweeView pollImage
            , ProgressBar pollProgress
            , RadioGroup optionsGroup
            , TextView enddate
            , TextView participationstatis
            , TextView results
            , TextView totalparticipants
            , TextView totallikes
    ) {
        // The super constructor must run before any field is assigned.
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.pollImage = pollImage;
        this.pollProgress = pollProgress;
        this.optionsGroup = optionsGroup;
        this.endDate = enddate;
        this.participateStatus = participationstatis;
        this.showResults = results;
        this.totalCount = totalparticipants;
        this.totalLikes = totallikes;
    }

}
