package adapters;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

import app.convert.FileHelper;

import com.example.fileconverter.ui.fragments.HomeFragment;
import com.example.fileconverter.ui.viewmodels.MainActivityViewModel;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

/**
 * kind selects the behaviour of a(): 1 posts one HTTP request, and any other value groups cursor
 * rows into a map. owner must have the type that kind expects.
 */
public final class TaskDispatcher implements androidx.activity.result.c_2, a5.z.a_2, v8.a_2 {


    public final Object owner;
    public final int kind;

    @Override
    public final Object a(Object obj) {
        // Any Throwable in either path leaves through rethrow unchanged, so checked exceptions are
        // not wrapped.
        try {
            switch(this.kind) {
                case 1: {
                    q4.b_2 backend = (q4.b_2)this.owner;
                    q4.b_2.a_2 request = (q4.b_2.a_2)obj;
                    Objects.requireNonNull(backend);
                    x4.a_2.e("Making request to: %s", request.a);
                    HttpURLConnection urlConnection = (HttpURLConnection)request.a.openConnection();
                    // The connect timeout is fixed at 30 s. The read timeout comes from backend.g.
                    urlConnection.setConnectTimeout(30000);
                    urlConnection.setReadTimeout(backend.g);
                    urlConnection.setDoOutput(true);
                    // Redirects are not followed. A 301, 302 or 307 is returned below with its
                    // Location header as a URL.
                    urlConnection.setInstanceFollowRedirects(false);
                    urlConnection.setRequestMethod("POST");
                    urlConnection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.1.7"));
                    urlConnection.setRequestProperty("Content-Encoding", "gzip");
                    urlConnection.setRequestProperty("Content-Type", "application/json");
                    urlConnection.setRequestProperty("Accept-Encoding", "gzip");
                    String key = request.c;
                    if(key != null) {
                        // The API key header is sent only when request.c is non-null.
                        urlConnection.setRequestProperty("X-Goog-Api-Key", key);
                    }

                    // Only failures while writing the gzipped body are mapped to 500 / 400 responses
                    try (OutputStream output = urlConnection.getOutputStream();
                         OutputStream stream = new GZIPOutputStream(output)) {
                        // The body is gzip-compressed to match the Content-Encoding header.
                        // Closing both resources finishes the gzip stream before the response code
                        // is read.
                        backend.a.a(request.b, new BufferedWriter(new OutputStreamWriter(stream)));
                    } catch(ConnectException | UnknownHostException e) {
                        x4.a_2.c("CctTransportBackend", "Couldn't open connection, returning with 500", e);
                        return new q4.b_2.b_3(500, null, 0L);
                    } catch(h9.b_2 | IOException e2) {
                        x4.a_2.c("CctTransportBackend", "Couldn't encode request, returning with 400", e2);
                        return new q4.b_2.b_3(400, null, 0L);
                    }

                    // From here on, IOExceptions are not turned into a status. They propagate
                    // through rethrow.
                    int responseCode = urlConnection.getResponseCode();
                    x4.a_2.e("Status Code: %d", responseCode);
                    x4.a_2.a("CctTransportBackend", "Content-Type: %s", urlConnection.getHeaderField("Content-Type"));
                    x4.a_2.a("CctTransportBackend", "Content-Encoding: %s", urlConnection.getHeaderField("Content-Encoding"));
                    if(responseCode != 302 && responseCode != 301 && responseCode != 307) {
                        // Any code other than 200 and the three redirects returns with no URL and
                        // 0.
                        if(responseCode != 200) {
                            return new q4.b_2.b_3(responseCode, null, 0L);
                        }

                        // The body is unzipped only when the response declares gzip; otherwise it
                        // is read raw.
                        try (InputStream inputStream = urlConnection.getInputStream();
                             InputStream stream = "gzip".equals(urlConnection.getHeaderField("Content-Encoding"))
                                     ? new GZIPInputStream(inputStream) : inputStream) {
                            long parsed = ((r4.h_2) r4.n_2.a(new BufferedReader(new InputStreamReader(stream)))).a;
                            return new q4.b_2.b_3(responseCode, null, parsed);
                        }
                    }

                    String headerField = urlConnection.getHeaderField("Location");
                    return new q4.b_2.b_3(responseCode, new URL(headerField), 0L);
                }
                default: {
                    // In this path, owner is a Map keyed by the long from column 0. Each key gets
                    // a HashSet of values built from columns 1 and 2.
                    Map map = (Map)this.owner;
                    Cursor cursor = (Cursor)obj;
                    p4.a_2 encoding = a5.z.x;
                    while(cursor.moveToNext()) {
                        // The key is boxed to Long for both get and put, so the map must hold Long
                        // keys. An Integer key would never match.
                        long key = cursor.getLong(0);
                        Set set = (Set)map.get(key);
                        if(set == null) {
                            set = new HashSet();
                            // The set is created the first time a key appears. Later rows with the
                            // same key add to it.
                            map.put(key, set);
                        }

                        set.add(new a5.z.b_2(cursor.getString(1), cursor.getString(2)));
                    }

                    // The useful result is the filled map, not this return value. An empty cursor
                    // leaves the map unchanged.
                    return null;
                }
            }
        } catch (Throwable t) {
            // rethrow always throws. The throw keyword here only tells the compiler that this
            // method does not fall through.
            throw rethrow(t);
        }
    }

    /**
     * Handles the file-picker result. Only RESULT_OK (-1) with non-null data is processed;
     * anything else does nothing.
     */
    @Override
    public final void b(Object obj) {
        HomeFragment this$0 = (HomeFragment)this.owner;
        androidx.activity.result.b_2 result = (androidx.activity.result.b_2)obj;
        int i = HomeFragment.DEFAULT_POSITION;
        g3.s_2.j(this$0, "this$0");
        if(result.s == -1) {
            Intent data = result.t;
            ArrayList arrayList = new ArrayList();
            if(data != null) {
                Objects.requireNonNull(this$0.getMainViewModel());
                FileHelper companion = FileHelper.INSTANCE;
                // fileNames is cleared before the new selection is handled.
                FileHelper.fileNames.clear();
                Uri uri = data.getData();
                // A single pick arrives through getData(). Several picks arrive as ClipData while
                // getData() is null.
                if(uri == null) {
                    ClipData mClipData = data.getClipData();
                    if(mClipData != null) {
                        int length = mClipData.getItemCount();
                        int i2 = 0;
                        while(i2 < length) {
                            int i3 = i2 + 1;
                            ClipData.Item item = mClipData.getItemAt(i2);
                            g3.s_2.i(item, "mClipData.getItemAt(i)");
                            Uri imageUri = item.getUri();
                            g3.s_2.i(imageUri, "item.uri");
                            arrayList.add(imageUri.toString());
                            FileHelper companion2 = FileHelper.INSTANCE;
                            Activity hostActivity = this$0.k0();
                            Uri parse = Uri.parse((String) arrayList.get(i2));
                            g3.s_2.i(parse, "parse(uriArrayList[i])");
                            String displayName = companion2.getDisplayName(hostActivity, parse);
                            Uri parse2 = Uri.parse((String) arrayList.get(i2));
                            g3.s_2.i(parse2, "parse(uriArrayList[i])");
                            // Each URI is copied to the cache under its display name. A null file
                            // is skipped and no path is added for it.
                            File file = this$0.copyUriToCache(parse2, displayName);
                            if(file != null) {
                                MainActivityViewModel mainViewModel = this$0.getMainViewModel();
                                String absolutePath = file.getAbsolutePath();
                                g3.s_2.i(absolutePath, "file.absolutePath");
                                mainViewModel.addFilePath(absolutePath);
                            }
                            i2 = i3;
                        }

                        companion = FileHelper.INSTANCE;
                        Objects.requireNonNull(this$0.getMainViewModel());
                        // After all items are copied, only the first entry of fileNames is checked
                        // for a type match, and only if the list is non-empty.
                        if(FileHelper.fileNames.size() > 0) {
                            MainActivityViewModel mainViewModel2 = this$0.getMainViewModel();
                            Objects.requireNonNull(mainViewModel2);
                            Object firstUrl = FileHelper.fileNames.get(0);
                            g3.s_2.i(firstUrl, "viewModel.getImageUrls()[0]");
                            this$0.checkFileTypeMatch(companion.getMimeType(((String)firstUrl)));
                        }
                    }
                }else {
                    arrayList.add(uri.toString());
                    Activity hostActivity2 = this$0.k0();
                    Uri parse3 = Uri.parse(uri.toString());
                    g3.s_2.i(parse3, "parse(uri.toString())");
                    String displayName2 = companion.getDisplayName(hostActivity2, parse3);
                    Uri parse4 = Uri.parse(uri.toString());
                    g3.s_2.i(parse4, "parse(uri.toString())");
                    File file2 = this$0.copyUriToCache(parse4, displayName2);
                    if(file2 != null) {
                        MainActivityViewModel mainViewModel3 = this$0.getMainViewModel();
                        String absolutePath2 = file2.getAbsolutePath();
                        g3.s_2.i(absolutePath2, "file.absolutePath");
                        mainViewModel3.addFilePath(absolutePath2);
                    }

                    Objects.requireNonNull(this$0.getMainViewModel());
                    if(FileHelper.fileNames.size() > 0) {
                        companion = FileHelper.INSTANCE;
                        Objects.requireNonNull(this$0.getMainViewModel());
                        Object firstUrl = FileHelper.fileNames.get(0);
                        g3.s_2.i(firstUrl, "viewModel.getImageUrls()[0]");
                        this$0.checkFileTypeMatch(companion.getMimeType(((String)firstUrl)));
                    }
                }
            }
        }
    }


    public TaskDispatcher(Object obj, int i) {
        this.kind = i;
        this.owner = obj;
    }

    /**
     * Passes the bundle on to the owner's a.c().
     */
    @Override
    public final void c(Bundle bundle) {
        ((t8.a_2)this.owner).a.c(bundle);
    }

    /**
     * The cast to T is unchecked, so t is thrown unchanged whatever its type. The declared
     * RuntimeException is never returned.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T)t;
    }


}
