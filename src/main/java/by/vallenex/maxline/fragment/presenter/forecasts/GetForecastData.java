/*
 * Response data wrapper holding one ForecastItem, from which ForecastFragment reads the forecast
 * id and event list.
 */
package by.vallenex.maxline.fragment.presenter.forecasts;

public class GetForecastData {

    private ForecastItem forecast;

    public ForecastItem getForecast() {
        return forecast;
    }

    public void setForecast(ForecastItem forecast) {
        this.forecast = forecast;
    }
    
}
