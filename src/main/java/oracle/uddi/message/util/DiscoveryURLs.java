package oracle.uddi.message.util;

import java.util.Iterator;
import java.util.List;

import oracle.uddi.UddiException;
import oracle.uddi.message.UddiElement;
import oracle.uddi.message.UddiElementFactory;

/**
 * UDDI discoveryUrls object
 **/
public class DiscoveryURLs extends UddiElementBag
{

    public static final String UDDI_TAG = "discoveryURLs";

    /**
     * Constructor for a new discoveryURLs element with the passed UddiElementFactory
     **/
    public DiscoveryURLs(UddiElementFactory f)
    {
        super(f);
    }

    /**
     * Gets an empty UDDI element of the appropriate type.
     * @return An empty {@link DiscoveryURL} instance.
     */
    protected UddiElement getContaineeElement()
    {
        return getUddiElementFactory().createDiscoveryURL();
    }

    /**
     * Gets the content for the discoveryURL with the passed useType
     * @param useType The useType of child discoveryURL. the value "businessEntity" 
     * is the only predefined UDDI value
     * (and is so stored in the constant {@link DiscoveryURL#USE_TYPE_BUSINESS_ENTITY})
     * though users can make up their own much as in keyed reference-like patterns. Pass
     * null to retrieve first discoveryURL that has no useType specified. 
     */
    public String getDiscoveryURL(String useType)
        throws UddiException
    {
        // Normalized exactly as DiscoveryURL.setUseType stores it, so a lookup key matches stored
        // values.
        useType = trimAndTruncate(useType, DiscoveryURL.ATTR_USETYPE);
        
        List uddiElementList = getOrCreateUddiElementList(this);
        // The search and any change act on the list held in m_listUddiElt; m_uitr is cleared
        // first.
        setDicoveryUrlListForce(uddiElementList);
        
        // get an Iterator for looking
        Iterator itr = null;
        try
        {
            // A null list makes iterator() throw NullPointerException, which is turned into a null
            // result.
            itr = uddiElementList.iterator();
        }
        catch (NullPointerException ex)
        {
            // the underlying list must be null, so return null
            return null;
        }
        // interning to make string comparisons easier and in case
        // mixing with literals
        String lookingUseType = (useType != null) ? useType.intern() : null;

        // now look thru the elements for one with the particular useType
        // we are looking for.  
        if (lookingUseType == null)   // looking for one with no useType set
        {
            // With a null key, the first entry whose useType is null wins. E.g.
            // [("businessEntity", A), (null, B)] returns B; with key "businessEntity" it returns
            // A.
            while (true)
            {
                if (itr.hasNext())
                {
                    DiscoveryURL currDiscURL = (DiscoveryURL)itr.next();
                    if (currDiscURL.getUseType() == null)
                    {
                        return currDiscURL.getContent();
                    }
                }
                else
                {
                    return null;
                }
            }
        }

        // now going thru to find the matching one
        while (itr.hasNext()) {
            DiscoveryURL currDiscURL = (DiscoveryURL)itr.next();
            
            try {
                // Both sides are interned, so == compares content. An entry with a null useType
                // throws NullPointerException here and is skipped.
                if (currDiscURL.getUseType().intern() == lookingUseType) {
                    return currDiscURL.getContent();
                }
                else {
                    continue;
                }
            } catch (NullPointerException ex) {
                continue;
            }

        }

        // didn't find, so return null
        return null;
        
    }

    /**
     * Get the tag name
     **/
    public String getTagName()
    {
        return UDDI_TAG;
    }


    /**
     * Initializes the internal state of this object.
     */
    public void init(
        )
    {
        super.init();
    }

    /**
     * Private method to set the internal list variable in a brute force
     * way; will also reset the iterator if exists
     */
    private void setDicoveryUrlListForce(List duList)
    {
        m_listUddiElt = duList;
        m_uitr = null;
    }
    
    /**
     * Sets the content for the discoveryURL element with the passed useType,
     * inserting it if not already present
     * @param useType The useType of child discoveryURL. the value "businessEntity" 
     * is the only predefined UDDI value
     * (and is so stored in the constant {@link DiscoveryURL#USE_TYPE_BUSINESS_ENTITY})
     * though users can make up their own much as in keyed reference-like patterns. Pass
     * null to set first discoveryURL that has no useType specified.
     * @param content The value of the discoveryURL's content
     */
    public void setDiscoveryURL(String useType, String content)
        throws UddiException
    {
        useType = trimAndTruncate(useType, DiscoveryURL.ATTR_USETYPE);
        
        List uddiElementList = getOrCreateUddiElementList(this);
        setDicoveryUrlListForce(uddiElementList);
        
        // now look thru the elements for one with the particular useType
        // we are looking for.
        Iterator itr = uddiElementList.iterator();
        String lookingUseType = (useType != null) ? useType.intern() : null;

        // now going thru to find the matching one
        if (lookingUseType == null)
        {
            // Only the first matching entry is updated; later entries with the same useType keep
            // their content.
            while (itr.hasNext())
            {
                DiscoveryURL currDiscURL = (DiscoveryURL)itr.next();
                if (currDiscURL.getUseType() != null)
                {
                    continue;
                }
                else
                {
                    currDiscURL.setContent(content);
                    return;
                }
            }
        }
        else
        {
            while (itr.hasNext()) {
                DiscoveryURL currDiscURL = (DiscoveryURL)itr.next(); 

                try {
                    if (currDiscURL.getUseType().intern() == lookingUseType) {
                        currDiscURL.setContent(content);
                        return;
                    }
                    else {
                        continue;
                    }
                } catch (NullPointerException ex) {
                    continue;
                }

            }
        }
        // not found, so insert a new one
        DiscoveryURL d = (DiscoveryURL)getUddiElementFactory().createDiscoveryURL();
        d.setUseType(useType);  // could be null, fine
        d.setContent(content);
        uddiElementList.add(d);
        return;
    }
 
    
}
