/*
 * Supplies a no-argument callback for MyOrderInfoActivity: invoking it sets the QR image on the
 * activity's consult dialog from its pending order, then shows that dialog and returns Unit.
 */
package app.ui.listeners;

import androidx.fragment.app.FragmentManager;

import com.welvenex.growup.data.Order;
import com.welvenex.growup.ui.activity.MyOrderInfoActivity;
import com.welvenex.growup.ui.dialog.RiseDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.welvenex.growup.R;

public final class ShowConsultDialogAction extends Lambda implements Function0 {
    public final MyOrderInfoActivity this$0;

    public ShowConsultDialogAction(MyOrderInfoActivity myOrderInfoActivity) {
        // Arity 0 matches the Function0 interface this class implements.
        super(0);
        this.this$0 = myOrderInfoActivity;
    }

    @Override
    public Object invoke() {
        showConsultDialog();
        return Unit.INSTANCE;
    }

    public final void showConsultDialog() {
        // Stays false when pendingOrder is null, so a missing order gets the curriculum image.
        boolean studiesOrder = false;
        Order order = this.this$0.pendingOrder;
        if (order != null) {
            studiesOrder = order.isStudiesOrder();
        }
        if (studiesOrder) {
            MyOrderInfoActivity.getConsultDialog(this.this$0).setQrCodeImageRes(R.mipmap.wechat_consult_studies);
        } else {
            MyOrderInfoActivity.getConsultDialog(this.this$0).setQrCodeImageRes(R.mipmap.wechat_consult_curriculum);
        }
        // The image is set before show, so the dialog opens with the picture matching the order
        // type.
        RiseDialogFragment consultDialog = MyOrderInfoActivity.getConsultDialog(this.this$0);
        FragmentManager supportFragmentManager = this.this$0.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
        // The fragment manager registers the dialog under the tag "consultDialog".
        consultDialog.show(supportFragmentManager, "consultDialog");
    }
}
