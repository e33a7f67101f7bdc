package oracle.uddi.message.response;

import oracle.uddi.message.UddiElement;
import oracle.uddi.message.UddiElementFactory;
import oracle.uddi.message.util.UddiElementBag;

/**
 * This class represents the UDDI businessInfos element.
 */
public class BusinessInfos extends UddiElementBag
{
    /** The UDDI element tag for this class "businessInfos". */
    public static final String UDDI_TAG = "businessInfos";

    /**
     * This constructor is not intended to be called by users.  Instead,
     * users should instantiate instances of this class from the appropriate
     * factory (UddiElementFactory).
     */
    public BusinessInfos(UddiElementFactory factory)
    {
        // Contained items are created later through this factory in getContaineeElement.
        super(factory);
    }

    /**
     * Returns BusinessInfo instance.
     * @return BusinessInfo instance
     */
    protected UddiElement getContaineeElement()
    {
        // A new BusinessInfo is created on every call; it is the element kind this bag holds.
        return getUddiElementFactory().createBusinessInfo();
    }

    /**
     * Returns "businessInfos" which is the UDDI tag for this class.
     * @return tag-name
     */
    public String getTagName()
    {
        return UDDI_TAG;
    }

    /**
     * Initializes the fields of this object.  The user normally
     * does not have to call this.
     */
    public void init()
    {
        // This class adds no fields of its own, so only the superclass state is reset.
        super.init();
    }
}
