package oracle.uddi.message.response;

import oracle.uddi.message.UddiElement;
import oracle.uddi.message.UddiElementFactory;
import oracle.uddi.message.util.UddiElementBag;

/**
 * Class <code>TModelInfos</code> is a container of
 * <code>tModelInfo</code> elements. See class
 * {@link oracle.uddi.message.util.UddiElementBag} for other features.
 */
public class TModelInfos extends UddiElementBag {

    public static final String UDDI_TAG = "tModelInfos";

    public TModelInfos(UddiElementFactory factory) {
        super(factory);
    }

    /**
     * Each child element is read into a new TModelInfo from the factory.
     */
    protected UddiElement getContaineeElement() {
        return getUddiElementFactory().createTModelInfo();
    }

    public String getTagName() {
        return UDDI_TAG;
    }

    /**
     * Adds no fields of its own, so only the bag state is reset.
     */
    public void init() {
        super.init();
    }

}
