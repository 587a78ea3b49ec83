/*
 * Declares the search call, which sends the query text, page size and page number as query
 * parameters.
 */
package com.calreria.hotbabesHD.network;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface WallpaperApi {

    @GET("search")
    Call<WallpaperResponse> fetchWallpapers(@Query("query") String query, @Query("per_page") int perPage, @Query("page") int page);

}
