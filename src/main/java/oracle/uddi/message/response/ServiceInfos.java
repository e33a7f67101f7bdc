package oracle.uddi.message.response;

import oracle.uddi.message.UddiElement;
import oracle.uddi.message.UddiElementFactory;
import oracle.uddi.message.util.UddiElementBag;

/**
 * Class ServiceInfos is a container of ServiceInfo elements.
 * 
 * See class {@link oracle.uddi.message.util.UddiElementBag} for other features. 
 */
public class ServiceInfos extends UddiElementBag {

    public static final String UDDI_TAG = "serviceInfos";

    public ServiceInfos(UddiElementFactory factory) {
        super(factory);
    }

    /**
     * Each child element of this bag is read into a new ServiceInfo from the factory.
     */
    protected UddiElement getContaineeElement() {
        return getUddiElementFactory().createServiceInfo();
    }

    /**
    * @see oracle.uddi.message.UddiElement#getTagName()
    */
    public String getTagName() {
        return UDDI_TAG;
    }

    /**
    * @see oracle.uddi.message.UddiElement#init()
    */
    public void init() {
        // Adds no fields of its own, so only the bag state is reset.
        super.init();
    }
}
