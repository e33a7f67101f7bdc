/*
 * Bag of businessService children built on UddiElementBag. getContaineeElement supplies a
 * factory-made BusinessService to the bag. getNoMarshallIfEmptyList returns false, so an empty
 * businessServices element is still marshalled.
 */
package oracle.uddi.message.datatype.service;

import oracle.uddi.message.UddiElement;
import oracle.uddi.message.UddiElementFactory;
import oracle.uddi.message.util.UddiElementBag;

/**
 * BusinessServices specification. Contains a List of BusinessService objects.
 */
public class BusinessServices extends UddiElementBag {
    public static final String UDDI_TAG = "businessServices";

    public BusinessServices(UddiElementFactory uddiElementFactory) {
        super(uddiElementFactory);
    }

    protected UddiElement getContaineeElement() {
        return getUddiElementFactory().createBusinessService();
    }

    protected boolean getNoMarshallIfEmptyList() {
	// an empty list is still marshalled
	return false;
    }

    public String getTagName() {
        return UDDI_TAG;
    }

    public void init() {
        super.init();
    }
}
