package oracle.uddi.message.util;

import oracle.uddi.message.UddiElement;
import oracle.uddi.message.UddiElementFactory;

/**
 * UDDI identifierBag element
 **/
public class IdentifierBag extends UddiElementBag
{
   
    public static final String UDDI_TAG = "identifierBag";

    /**
     * Default constructor
     **/
    public IdentifierBag(
        ) 
    {
      // Uses the shared default factory.
      this(UddiElement.getDefaultUddiElementFactory());
    }


    /**
     * Constructs the element with a specific factory.
     * @param factory The factory with which to create any subelements.
     */
    public IdentifierBag(UddiElementFactory factory)
    {
        super(factory);
    }

 

    /**
     * Get the tag name
     **/
    public String getTagName(
        )
    {
        return UDDI_TAG;
    }

    /**
     * Initializes the internal state of this object.
     */
    public void init()
    {
        super.init();
    }

    
    /**
     * Gets an empty UDDI element of the appropriate type.
     * @return An empty {@link KeyedReference} instance.
     */
    protected UddiElement getContaineeElement()
    {
     // An identifierBag also holds keyedReference children, so children are created as
     // KeyedReference, the same as in CategoryBag.
     return getUddiElementFactory().createKeyedReference();
    }
}
