package oracle.uddi.message.util;

import oracle.uddi.message.UddiElement;
import oracle.uddi.message.UddiElementFactory;

/**
 * UDDI categoryBag object
 **/
public class CategoryBag extends UddiElementBag
{  
    public static final String UDDI_TAG = "categoryBag";

    /**
     * Default constructor
     **/
    public CategoryBag(
        ) 
    {
        // Uses the shared default factory; pass a factory explicitly to control how children are
        // created.
        this(UddiElement.getDefaultUddiElementFactory());
    }


    /**
     * Constructs the element with a specific factory.
     * @param factory The factory with which to create any subelements.
     */
    public CategoryBag(UddiElementFactory factory)
    {
        super (factory);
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
        // A categoryBag holds keyedReference children, so each child is created as a
        // KeyedReference from this bag's factory.
        return getUddiElementFactory().createKeyedReference();
    }
 
}
