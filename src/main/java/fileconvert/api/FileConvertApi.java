package fileconvert.api;

import com.example.fileconverter.serverApi.ConvertedFileModel;

import hd.h0_2;

import sd.b_2;

import ud.f_2;
import ud.i_2;
import ud.l_2;
import ud.o_2;
import ud.q_2;
import ud.w_2;
import ud.y_2;

/**
 * Every conversion call below takes the same five arguments with the same annotation strings:
 * values under "Referer", "Value" and "Vector", the file part, and "device_id". A new conversion
 * should copy this shape exactly.
 */
public interface FileConvertApi {

    /**
     * The path string is the only thing that tells the conversion calls apart; each returns
     * b_2<ConvertedFileModel>.
     */
    @o_2("api/word-to-pdf")
    @l_2
    b_2<ConvertedFileModel> wordToPdf(@i_2("Referer") String referer,
                                      @i_2("Value") String value,
                                      @i_2("Vector") String vector,
                                      @q_2 hd.w_2.b_2 filess,
                                      @q_2("device_id") String device_id);

    @o_2("api/html-to-word")
    @l_2
    b_2<ConvertedFileModel> htmlToWord(@i_2("Referer") String referer,
                                       @i_2("Value") String value,
                                       @i_2("Vector") String vector,
                                       @q_2 hd.w_2.b_2 filess,
                                       @q_2("device_id") String device_id);

    @o_2("api/word-to-html")
    @l_2
    b_2<ConvertedFileModel> wordToHtml(@i_2("Referer") String referer,
                                       @i_2("Value") String value,
                                       @i_2("Vector") String vector,
                                       @q_2 hd.w_2.b_2 filess,
                                       @q_2("device_id") String device_id);

    @o_2("api/excel-to-pdf")
    @l_2
    b_2<ConvertedFileModel> excelToPdf(@i_2("Referer") String referer,
                                       @i_2("Value") String value,
                                       @i_2("Vector") String vector,
                                       @q_2 hd.w_2.b_2 filess,
                                       @q_2("device_id") String device_id);

    @o_2("api/html-to-pdf")
    @l_2
    b_2<ConvertedFileModel> htmlToPdf(@i_2("Referer") String referer,
                                      @i_2("Value") String value,
                                      @i_2("Vector") String vector,
                                      @q_2 hd.w_2.b_2 filess,
                                      @q_2("device_id") String device_id);

    @o_2("api/text-to-pdf")
    @l_2
    b_2<ConvertedFileModel> textToPdf(@i_2("Referer") String referer,
                                      @i_2("Value") String value,
                                      @i_2("Vector") String vector,
                                      @q_2 hd.w_2.b_2 filess,
                                      @q_2("device_id") String device_id);


    @o_2("api/pdf-to-html")
    @l_2
    b_2<ConvertedFileModel> pdfToHtml(@i_2("Referer") String referer,
                                      @i_2("Value") String value,
                                      @i_2("Vector") String vector,
                                      @q_2 hd.w_2.b_2 filess,
                                      @q_2("device_id") String device_id);

    @o_2("api/pdf-to-excel")
    @l_2
    b_2<ConvertedFileModel> pdfToExcel(@i_2("Referer") String referer,
                                       @i_2("Value") String value,
                                       @i_2("Vector") String vector,
                                       @q_2 hd.w_2.b_2 filess,
                                       @q_2("device_id") String device_id);

    @o_2("api/csv-to-excel")
    @l_2
    b_2<ConvertedFileModel> csvToExcel(@i_2("Referer") String referer,
                                       @i_2("Value") String value,
                                       @i_2("Vector") String vector,
                                       @q_2 hd.w_2.b_2 filess,
                                       @q_2("device_id") String device_id);

    @o_2("api/pdf-to-word")
    @l_2
    b_2<ConvertedFileModel> pdfToWord(@i_2("Referer") String referer,
                                      @i_2("Value") String value,
                                      @i_2("Vector") String vector,
                                      @q_2 hd.w_2.b_2 filess,
                                      @q_2("device_id") String device_id);

    @o_2("api/pdf-to-text")
    @l_2
    b_2<ConvertedFileModel> pdfToText(@i_2("Referer") String referer,
                                      @i_2("Value") String value,
                                      @i_2("Vector") String vector,
                                      @q_2 hd.w_2.b_2 filess,
                                      @q_2("device_id") String device_id);

    @o_2("api/excel-to-csv")
    @l_2
    b_2<ConvertedFileModel> excelToCsv(@i_2("Referer") String referer,
                                      @i_2("Value") String value,
                                      @i_2("Vector") String vector,
                                      @q_2 hd.w_2.b_2 filess,
                                      @q_2("device_id") String device_id);
    
    
    /**
     * Unlike the conversion calls, no path string is fixed here. taskId is the only argument and
     * is passed as given, and the result is b_2<h0_2> rather than ConvertedFileModel.
     */
    @f_2
    @w_2
    b_2<h0_2> getTaskStatus(@y_2 String taskId);
}
