package app.ui.listeners;

import com.welvenex.growup.R;
import com.welvenex.growup.data.BaseResponse;
import com.welvenex.growup.data.ScreenTabLabel;
import com.welvenex.growup.ui.activity.CurriculumActivity;

import com.welvenex.growup.widget.statepage.state.ErrorState;
import g.Unit;
import g.t.b.Function1;
import g.t.c.Intrinsics;
import g.t.c.Lambda;

public final class CurriculumErrorHandler extends Lambda implements Function1 {

    public final BaseResponse<ScreenTabLabel> $response;

    public final CurriculumActivity this$0;

    public CurriculumErrorHandler(BaseResponse<ScreenTabLabel> baseResponse, CurriculumActivity curriculumActivity) {
        super(1);
        this.$response = baseResponse;
        this.this$0 = curriculumActivity;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((ErrorState) obj);
        return Unit.a;
    }

    public final void invoke(ErrorState errorSink) {
        Intrinsics.e(errorSink, "it");
        String message = this.$response.getMessage();
        if (message == null) {
            message = this.this$0.getString(R.string.text_state_error);
            Intrinsics.d(message, "getString(R.string.text_state_error)");
        }
        errorSink.setMessage(message);
    }
}
