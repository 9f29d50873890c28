/*
 * Stores one visibility reading in kilometres and in miles and maps the pair into a
 * VisibilityMapping.
 */
package weather.radar.premium.data.db;

import io.realm.RealmObject;

import weather.radar.premium.data.mapping.VisibilityMapping;
import weather.radar.premium.data.network.model.accuweather.IndexItem;

public class VisibilityRealm extends RealmObject {
    private float visibilityUnit_KM;

    private float visibilityUnit_MI;

    public VisibilityRealm() {
    }

    /**
     * Takes both values straight from the metric and imperial parts of the IndexItem instead of
     * converting one into the other, so each matches what the source sent. Both values are
     * narrowed to float.
     */
    public void setData(IndexItem indexItem) {
        setVisibilityUnit_KM((float) indexItem.getMetric().getValue());
        setVisibilityUnit_MI((float) indexItem.getImperial().getValue());
    }

    public float getVisibilityUnit_KM() {
        return visibilityUnit_KM;
    }

    public void setVisibilityUnit_KM(float visibilityUnit_KM) {
        this.visibilityUnit_KM = visibilityUnit_KM;
    }

    public float getVisibilityUnit_MI() {
        return visibilityUnit_MI;
    }

    public void setVisibilityUnit_MI(float visibilityUnit_MI) {
        this.visibilityUnit_MI = visibilityUnit_MI;
    }

    public VisibilityMapping map2Model() {
        return new VisibilityMapping(this.visibilityUnit_KM, this.visibilityUnit_MI);
    }

}
