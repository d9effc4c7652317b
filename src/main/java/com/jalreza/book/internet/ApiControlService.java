package com.jalreza.book.internet;

import com.jalreza.book.entity.Book;
import com.jalreza.book.entity.BookDetails;
import com.jalreza.book.entity.BookType;
import com.jalreza.book.entity.ChannelAll;
import com.jalreza.book.entity.Chapter;
import com.jalreza.book.entity.ChapterContent;
import com.jalreza.book.entity.request.BookRequestBody;
import com.jalreza.book.entity.request.RequestBodyFactory;

import java.util.List;

import dalvenix.tjtech.cc.core.net.model.BaseResponseModel;
import io.reactivex.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The book server's calls (Retrofit). Paths are relative to HttpConfig.BASE_URL; list answers
 * carry paging, p being the 1-based page.
 */
public interface ApiControlService {
    /** The book city's channels (only the channel list is filled). */
    @GET("channel/list")
    Observable<BaseResponseModel<ChannelAll>> getChannelList();

    /** Recommended and selected books of one channel: its gender (channel type) and tag. */
    @GET("channel/books")
    Observable<BaseResponseModel<ChannelAll>> getAllList(@Query("gender") String gender, @Query("tag") int tag);

    /** Categories of a gender (1 man, 2 woman) with their book count and first book. */
    @GET("book/types")
    Observable<BaseResponseModel<List<BookType>>> getBookType(@Query("gender") int gender);

    /** A book's details with related books of its category. */
    @GET("book/details")
    Observable<BaseResponseModel<BookDetails>> bookDetails(@Query("book_id") int bookId);

    /** Filtered book list; the body is a BookRequestBody as JSON. */
    @POST("book/list")
    Observable<BaseResponseModel<List<Book>>> bookList(@Body RequestBody body);

    /** Sends the filter as the BookRequestBody; 0 or empty means no filter. */
    default Observable<BaseResponseModel<List<Book>>> getbookList(int type_id, int is_new, int is_hot, int is_recommend, int is_man, String keywords, int pagecount, String tag, int page) {
        return bookList(RequestBodyFactory.create(new BookRequestBody(type_id, is_new, is_hot, is_recommend, is_man, keywords, pagecount, tag, page)));
    }

    /** Books whose name or author contain the key. */
    @GET("book/search")
    Observable<BaseResponseModel<List<Book>>> seachList(@Query("keywords") String key, @Query("pagecount") int pagecount, @Query("p") int page);

    /** One page of a book's chapter list. */
    @GET("chapter/list")
    Observable<BaseResponseModel<List<Chapter>>> getChapters(@Query("book_id") int bookId, @Query("p") int page, @Query("pagecount") int pagecount);

    /** The text of one chapter. */
    @GET("chapter/content")
    Observable<BaseResponseModel<ChapterContent>> getChaptersContent(@Query("book_id") int bookId, @Query("chapter_id") long chapterId);
}
