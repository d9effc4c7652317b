package dalvenix.tjtech.cc.core.net.model;

/**
 * One answer of the book server: a status code (200 means success), a message, the data and, for
 * lists, the paging.
 */
public class BaseResponseModel<T> {
    /** Status code of a successful answer. */
    public static final int SUCCESS = 200;

    private int code;
    private String msg;
    private T data;
    private Paginate paginate;

    public boolean isSuccess() {
        return code == SUCCESS;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    /**
     * Null when the answer is not a list.
     */
    public Paginate getPaginate() {
        return paginate;
    }

    /**
     * Paging of a list answer; pages count from 1.
     */
    public static class Paginate {
        private int nowPage;
        private int totalPages;

        public int getNowPage() {
            return nowPage;
        }

        public int getTotalPages() {
            return totalPages;
        }
    }

    /**
     * The text shown for an error answer or a failed request.
     */
    public static class ModeErrorMessage {
        private String message;

        public ModeErrorMessage(String message) {
            this.message = message;
        }

        public String getMessage() {
            return message;
        }
    }
}
