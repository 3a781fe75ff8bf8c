// Stand-in for the app maker's content-service client (not served by any registry): resource with parsed extra data.
package stark.common.bean;

public class StkResBeanExtraData<T> extends StkResBean {
    private T extraData;

    public T getExtraData() {
        return extraData;
    }
}
