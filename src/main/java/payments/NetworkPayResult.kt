package payments

/** A payment the server took: its answer ([app.payment.PaidBundle.paid], the view model's `order`) and the order to print. */
typealias NetworkPayResult = app.payment.PaidBundle
