package oracle.uddi.message.util;

import java.util.List;

/**
 * Interface to the API to get/set an unordered list of UDDI elements that is contained within
 * an object.
 **/
public interface BagRandomAccessor
{
    /**
     * Returns the contained list of UDDI elements
     **/
    List getUddiElementList()
        throws SequentialAccessOnlyException;

    /**
     * Sets the contained list of UDDI elements
     **/
    void setUddiElementList(List theList)
        throws SequentialAccessOnlyException;
}
