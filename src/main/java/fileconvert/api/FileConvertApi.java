/*
 * Declares a Retrofit service for a remote file-conversion server. Twelve multipart POST calls
 * each upload one file part plus a device_id part and return a ConvertedFileModel. One streaming
 * GET fetches a file by URL. Every conversion call carries Referer, Value and Vector headers
 * exactly as the caller passes them. Retrofit generates the implementation at runtime, and the
 * relative api/ paths resolve against the base URL the Retrofit instance was built with.
 */
package fileconvert.api;

import com.example.fileconverter.serverApi.ConvertedFileModel;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * Each returned Call does nothing until execute or enqueue is called on it, so the caller chooses
 * between a blocking and a callback-based request and can cancel it.
 */
public interface FileConvertApi {

    /**
     * The path string is the only thing that tells the conversion calls apart; each returns
     * Call<ConvertedFileModel>.
     */
    @POST("api/word-to-pdf")
    @Multipart
    Call<ConvertedFileModel> wordToPdf(@Header("Referer") String referer,
                                      @Header("Value") String value,
                                      @Header("Vector") String vector,
                                      @Part MultipartBody.Part file,
                                      @Part("device_id") String deviceId);

    @POST("api/html-to-word")
    @Multipart
    Call<ConvertedFileModel> htmlToWord(@Header("Referer") String referer,
                                       @Header("Value") String value,
                                       @Header("Vector") String vector,
                                       @Part MultipartBody.Part file,
                                       @Part("device_id") String deviceId);

    @POST("api/word-to-html")
    @Multipart
    Call<ConvertedFileModel> wordToHtml(@Header("Referer") String referer,
                                       @Header("Value") String value,
                                       @Header("Vector") String vector,
                                       @Part MultipartBody.Part file,
                                       @Part("device_id") String deviceId);

    @POST("api/excel-to-pdf")
    @Multipart
    Call<ConvertedFileModel> excelToPdf(@Header("Referer") String referer,
                                       @Header("Value") String value,
                                       @Header("Vector") String vector,
                                       @Part MultipartBody.Part file,
                                       @Part("device_id") String deviceId);

    @POST("api/html-to-pdf")
    @Multipart
    Call<ConvertedFileModel> htmlToPdf(@Header("Referer") String referer,
                                      @Header("Value") String value,
                                      @Header("Vector") String vector,
                                      @Part MultipartBody.Part file,
                                      @Part("device_id") String deviceId);

    /**
     * Retrofit leaves out a header whose argument is null instead of sending an empty value, so a
     * null referer, value or vector simply drops that header.
     */
    @POST("api/text-to-pdf")
    @Multipart
    Call<ConvertedFileModel> textToPdf(@Header("Referer") String referer,
                                      @Header("Value") String value,
                                      @Header("Vector") String vector,
                                      @Part MultipartBody.Part file,
                                      @Part("device_id") String deviceId);


    @POST("api/pdf-to-html")
    @Multipart
    Call<ConvertedFileModel> pdfToHtml(@Header("Referer") String referer,
                                      @Header("Value") String value,
                                      @Header("Vector") String vector,
                                      @Part MultipartBody.Part file,
                                      @Part("device_id") String deviceId);

    @POST("api/pdf-to-excel")
    @Multipart
    Call<ConvertedFileModel> pdfToExcel(@Header("Referer") String referer,
                                       @Header("Value") String value,
                                       @Header("Vector") String vector,
                                       @Part MultipartBody.Part file,
                                       @Part("device_id") String deviceId);

    @POST("api/csv-to-excel")
    @Multipart
    Call<ConvertedFileModel> csvToExcel(@Header("Referer") String referer,
                                       @Header("Value") String value,
                                       @Header("Vector") String vector,
                                       @Part MultipartBody.Part file,
                                       @Part("device_id") String deviceId);

    @POST("api/pdf-to-word")
    @Multipart
    Call<ConvertedFileModel> pdfToWord(@Header("Referer") String referer,
                                      @Header("Value") String value,
                                      @Header("Vector") String vector,
                                      @Part MultipartBody.Part file,
                                      @Part("device_id") String deviceId);

    @POST("api/pdf-to-text")
    @Multipart
    Call<ConvertedFileModel> pdfToText(@Header("Referer") String referer,
                                      @Header("Value") String value,
                                      @Header("Vector") String vector,
                                      @Part MultipartBody.Part file,
                                      @Part("device_id") String deviceId);

    @POST("api/excel-to-csv")
    @Multipart
    Call<ConvertedFileModel> excelToCsv(@Header("Referer") String referer,
                                      @Header("Value") String value,
                                      @Header("Vector") String vector,
                                      @Part MultipartBody.Part file,
                                      @Part("device_id") String deviceId);
    
    
    /**
     * Unlike the conversion calls, no path string is fixed here. fileUrl is the only argument and
     * is passed as given, and the result is Call<ResponseBody> rather than ConvertedFileModel.
     */
    @GET
    @Streaming
    Call<ResponseBody> downloadFile(@Url String fileUrl);
}
