// Stand-in for the payment service that orders are handed to (a billing service, not rebuilt):
// it answers that an order is unpaid.
package billing;

public final class BillingService {
    private BillingService() {
    }

    public static boolean pay(int orderId) {
        return false;
    }
}
