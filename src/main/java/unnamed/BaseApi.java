/*
 * Base for the HTTP API classes: it builds Volley requests from a path or full URL, an optional
 * JSON body and an optional tag, and adds them to a request queue. The send methods prepend the
 * host that ServerHost.getHost picks with the debug flag, while the enqueue methods take a full
 * URL. enqueueForResult parses each response with fastjson into a ResponseBean of the listener's
 * type argument. It then delivers the data field, or a CommonServerError, to the listener on the
 * main thread. A tag set through setTag lets cancelRequests and release cancel tagged requests,
 * and release also stops a queue the instance created itself.
 */
package unnamed;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.quavafen.stepaward.business.net.CommonRequest;
import com.quavafen.stepaward.business.net.CommonServerError;
import com.quavafen.stepaward.business.net.ParameterizedTypeImpl;
import com.quavafen.stepaward.business.net.RequestQueueFactory;
import com.quavafen.stepaward.business.net.ServerHost;
import com.quavafen.stepaward.business.net.bean.NetworkResultHelper;
import com.quavafen.stepaward.business.net.bean.ResponseBean;
import com.quavafen.stepaward.business.test.DebugFlags;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import org.json.JSONObject;

public abstract class BaseApi {
    /**
     * The values 0, 1 and 2 equal Volley's Request.Method codes for GET, POST and PUT.
     */
    public static int METHOD_GET = 0;
    public static int METHOD_POST = 1;
    public static int METHOD_PUT = 2;

    protected Context context;
    protected RequestQueue requestQueue;
    protected Object tag;
    /**
     * This is true only when the second constructor built a private queue. release stops the queue
     * only in that case and leaves the shared queue running for the other APIs.
     */
    private boolean ownsQueue;

    protected BaseApi(Context context) {
        // Keeping the application context stops a long-lived API object from holding an Activity.
        this.context = context.getApplicationContext();
        this.requestQueue = RequestQueueFactory.getSharedQueue(this.context);//use shared requestQueue
    }

    protected BaseApi(Context context, boolean isUseWithDapper) {
        this.context = context.getApplicationContext();
        // With true, the queue shared by all APIs is used; with false, a new queue is created and
        // owned by this instance.
        if (isUseWithDapper) {
            this.requestQueue = RequestQueueFactory.getSharedQueue(this.context);//use shared requestQueue
        } else {
            this.requestQueue = RequestQueueFactory.newQueue(context);//use new RequestQueue
            ownsQueue = true;
        }

    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public void cancelRequests(Object tag) {
        if (requestQueue != null) {
            requestQueue.cancelAll(tag);
        }
    }

    /**
     * The parameter named method is the path appended to the host. The HTTP method is always GET,
     * and the tag is applied.
     */
    public void sendGet(String method, JSONObject bodyData, Response.Listener<JSONObject> listener, Response.ErrorListener errorLis) {
        sendWithMethodAndTag(method, METHOD_GET, true, bodyData, listener, errorLis);
    }

    public void sendWithMethod(String url, int method, JSONObject bodyData, Response.Listener<JSONObject> listener, Response.ErrorListener errorLis) {
        enqueueRequest(ServerHost.getHost(DebugFlags.isDebug()) + url, method, true, bodyData, listener, errorLis);
    }

    public void sendWithMethodAndTag(String url, int method, boolean autoAppendTag, JSONObject bodyData, Response.Listener<JSONObject> listener, Response.ErrorListener errorLis) {
        enqueueRequest(ServerHost.getHost(DebugFlags.isDebug()) + url, method, autoAppendTag, bodyData, listener, errorLis);
    }

    public void sendGetWithTag(String url, boolean isAddTag, JSONObject bodyData, Response.Listener<JSONObject> listener, Response.ErrorListener errorLis) {
        // url is used as given, with no host prefix.
        enqueueRequest(url, METHOD_GET, isAddTag, bodyData, listener, errorLis);
    }

    public void enqueueRequest(String fullUrl, int method, boolean withTag, JSONObject bodyData, Response.Listener<JSONObject> listener, Response.ErrorListener errorLis) {
        // A null body is sent as an empty JSON object.
        JSONObject body = bodyData == null ? new JSONObject() : bodyData;
        CommonRequest gsonRequest = new CommonRequest(context, method, fullUrl, body, listener, errorLis);
        // A request gets the tag only when withTag is true and setTag was called, so only such
        // requests can be cancelled by cancelRequests(tag).
        if (withTag && tag != null) {
            gsonRequest.setTag(tag);
        }
        requestQueue.add(gsonRequest);
    }

    /**
     * 隐式自动解析指定了泛型的Listener
     *
     * @param listener NetworkResultHelper<T>，T为实际返回的data
     */
    public <T> void sendGetForResult(String url, JSONObject body, NetworkResultHelper<T> listener) {
        sendForResultWithTag(url, METHOD_GET, true, body, listener);
    }

    public <T> void sendForResult(String url, int method, JSONObject body, NetworkResultHelper<T> listener) {
        sendForResultWithTag(url, method, true, body, listener);
    }

    public <T> void sendForResultWithTag(String url, int method, boolean withTag, JSONObject body, NetworkResultHelper<T> listener) {
        enqueueForResult(ServerHost.getHost(DebugFlags.isDebug()) + url, method, withTag, body, listener);
    }

    public <T> void enqueueForResult(String fullUrl, int method, boolean withTag, JSONObject body, NetworkResultHelper<T> listener) {
        JSONObject thisBody = body == null ? new JSONObject() : body;
        CommonRequest gsonRequest = new CommonRequest(context, method, fullUrl, thisBody,
                response -> parseResponse(listener, response),
                error -> dispatchError(listener, error));
        if (withTag && tag != null) {
            gsonRequest.setTag(tag);
        }
        requestQueue.add(gsonRequest);
    }

    /**
     * Rebuilds the generic type at runtime. For a listener declared as new
     * NetworkResultHelper<Boolean>() {...}, the first generic interface is
     * NetworkResultHelper<Boolean>, so paramClass is Boolean and the response is parsed as
     * ResponseBean<Boolean>. The listener therefore has to be a class whose type argument is a
     * concrete class.
     */
    private static <T> void parseResponse(NetworkResultHelper<T> listener, JSONObject response) {
        Class<ResponseBean> rawType = ResponseBean.class;
        Type rawListenerClass = listener.getClass().getGenericInterfaces()[0];
        Class<T> paramClass = (Class<T>) ((ParameterizedType) rawListenerClass).getActualTypeArguments()[0]; // 获得真实的参数类型
        ParameterizedType parameterizedType = new ParameterizedTypeImpl(rawType, new Type[]{paramClass});
        ResponseBean<T> bean = com.alibaba.fastjson.JSONObject.parseObject(response.toString(), parameterizedType);
        // Only the callback is posted through MainThreadHelper; parsing runs on the thread that
        // delivered the response.
        MainThreadHelper.post(() -> {
            deliverSuccess(listener, bean);
        });
    }

    private static <T> void deliverSuccess(NetworkResultHelper<T> listener, ResponseBean<T> bean) {
        // bean.data is passed on as it is, which may be null if the response has no data field.
        listener.onSuccess(bean.data);
    }

    private static <T> void dispatchError(NetworkResultHelper<T> listener, VolleyError error) {
        // Server errors already carry their own fields and are passed through unchanged. Any other
        // Volley error is wrapped, with its toString() used as both the constructor text and the
        // message.
        if (error instanceof CommonServerError) {
            MainThreadHelper.post(() -> {
                deliverServerError(listener, error);
            });
        } else {
            CommonServerError e = new CommonServerError(error.toString());
            e.setMsg(error.toString());
            MainThreadHelper.post(() -> {
                deliverError(listener, e);
            });
        }
    }

    private static <T> void deliverServerError(NetworkResultHelper<T> listener, VolleyError error) {
        listener.onFail((CommonServerError) error);
    }

    private static <T> void deliverError(NetworkResultHelper<T> listener, CommonServerError error) {
        listener.onFail(error);
    }

    /**
     * Release resources
     */
    public void release() {
        // Only tagged requests are cancelled; untagged requests still in flight can still reach
        // their listeners. A queue of this instance's own is stopped, so its threads end and
        // requests still waiting in it are not sent.
        if (tag != null) {
            cancelRequests(tag);
        }
        if (ownsQueue && requestQueue != null) {
            requestQueue.stop();
        }
        // After this the instance has no queue and no context, so it must not send again.
        requestQueue = null;
        context = null;
    }
}
