// Stand-in for Play Billing: a product named in a product details query.
package b1;

public final class m_2 {
    private final String id;
    public final String productType;

    public m_2(String id, String productType) {
        this.id = id;
        this.productType = productType;
    }

    public String getId() {
        return id;
    }
}
