/*
 * A bag element named contacts whose entries are Contact elements; everything else comes from
 * UddiElementBag.
 */
package oracle.uddi.message.datatype.business;

import oracle.uddi.message.UddiElement;
import oracle.uddi.message.UddiElementFactory;
import oracle.uddi.message.util.UddiElementBag;

/**
 * Contacts specification. Contains a List of Contact objects.
 */
public class Contacts extends UddiElementBag {
    public static final String UDDI_TAG = "contacts";

    public Contacts(UddiElementFactory uddiElementFactory) {
        super(uddiElementFactory);
    }

    /**
     * Supplies a new Contact from the factory each time the bag needs an element of its contained
     * type.
     */
    protected UddiElement getContaineeElement() {
        return getUddiElementFactory().createContact();
    }

    public String getTagName() {
        return UDDI_TAG;
    }

    public void init() {
        super.init();
    }
}
